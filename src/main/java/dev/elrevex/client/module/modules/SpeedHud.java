/*
 * Estimates horizontal speed each frame from how far the two coordinates read by method_23317 and
 * method_23321 moved since the last frame, divided by the elapsed wall time. lastX, lastZ and
 * lastT carry that previous sample between calls, and bps holds the smoothed result.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;

import net.minecraft.class_310;
import net.minecraft.class_332;
import org.lwjgl.glfw.GLFW;

/** Displays horizontal speed in blocks/second (smoothed). */
public class SpeedHud extends dev.elrevex.client.module.Module {

    private double lastX, lastZ, bps;
    private long lastT;

    public SpeedHud() {
        super("Speed", "Blocks per second", Category.HUD, GLFW.GLFW_KEY_UNKNOWN);
    }

    @Override
    public void onRenderHud(class_332 g, class_310 mc) {
        if (mc.field_1724 == null) return;
        long t = System.nanoTime();
        double dt = (t - lastT) / 1e9;
        // The first call has no earlier sample (lastT is 0), so it only records one. dt > 0 keeps
        // the division defined.
        if (lastT != 0 && dt > 0) {
            double dx = mc.field_1724.method_23317() - lastX, dz = mc.field_1724.method_23321() - lastZ;
            double inst = Math.sqrt(dx * dx + dz * dz) / dt;
            // Moves bps 20% of the way toward the instant value each frame; e.g. from 0 toward 5
            // it gives 1.0, then 1.8.
            bps += (inst - bps) * 0.2;
        }
        lastX = mc.field_1724.method_23317();
        lastZ = mc.field_1724.method_23321();
        lastT = t;
        g.method_51433(mc.field_1772, String.format("Speed: %.2f b/s", bps), 3, 43, 0xFFFFFFFF, true);
    }
}
