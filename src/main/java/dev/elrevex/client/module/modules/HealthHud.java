/*
 * Shows c.field_1724.method_6032() to one decimal at x 3, y 113, or nothing while field_1724 is
 * null.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public class HealthHud extends Module {
    public HealthHud() { super("Health", "Current health", Category.HUD, GLFW.GLFW_KEY_UNKNOWN); }

    @Override public void onRenderHud(class_332 ctx, class_310 c) {
        if (c.field_1724 == null) return;
        // For example, 19.5 shows "HP: 19.5" and 20 shows "HP: 20.0".
        ctx.method_51433(c.field_1772, String.format("HP: %.1f", c.field_1724.method_6032()), 3, 113, 0xFFFFFFFF, true);
    }
}
