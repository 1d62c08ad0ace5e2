/*
 * Draws one line at x 3, y 63 with the two values read from mc.field_1724 by method_36454 and
 * method_36455, labelled Yaw and Pitch and shown to one decimal place.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;

import net.minecraft.class_310;
import net.minecraft.class_332;
import org.lwjgl.glfw.GLFW;

/** Player yaw / pitch readout. */
public class RotationsHud extends dev.elrevex.client.module.Module {

    public RotationsHud() {
        super("Rotations", "Yaw and pitch", Category.HUD, GLFW.GLFW_KEY_UNKNOWN);
    }

    @Override
    public void onRenderHud(class_332 g, class_310 mc) {
        // Both values come from mc.field_1724, so nothing is drawn while it is null.
        if (mc.field_1724 == null) return;
        g.method_51433(mc.field_1772,
                String.format("Yaw %.1f  Pitch %.1f", mc.field_1724.method_36454(), mc.field_1724.method_36455()),
                3, 63, 0xFFFFFFFF, true);
    }
}
