/*
 * Shows the time elapsed since this module instance was created, as hours, minutes and seconds at
 * x 3, y 103.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;

import net.minecraft.class_310;
import net.minecraft.class_332;
import org.lwjgl.glfw.GLFW;

/** Session playtime since launch. */
public class SessionHud extends dev.elrevex.client.module.Module {

    /**
     * Set once when the instance is built and never reset, so the count does not restart when the
     * module is toggled.
     */
    private final long start = System.currentTimeMillis();

    public SessionHud() {
        super("Session", "Time since launch", Category.HUD, GLFW.GLFW_KEY_UNKNOWN);
    }

    @Override
    public void onRenderHud(class_332 g, class_310 mc) {
        // Whole seconds elapsed; e.g. 3725 s gives 1 hour, 125 % 60... that is 01:02:05. Hours
        // never wrap, so the field just grows past 99.
        long s = (System.currentTimeMillis() - start) / 1000;
        g.method_51433(mc.field_1772,
                String.format("Session: %02d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60),
                3, 103, 0xFFFFFFFF, true);
    }
}
