/*
 * Shows c.field_1724.method_7344().method_7586() at x 3, y 123, or nothing while field_1724 is
 * null.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public class HungerHud extends Module {
    public HungerHud() { super("Hunger", "Food level", Category.HUD, GLFW.GLFW_KEY_UNKNOWN); }

    @Override public void onRenderHud(class_332 ctx, class_310 c) {
        if (c.field_1724 == null) return;
        ctx.method_51433(c.field_1772, "Hunger: " + c.field_1724.method_7344().method_7586(), 3, 123, 0xFFFFFFFF, true);
    }
}
