/*
 * Shows "FPS: " followed by c.method_47599() at x 3, y 13, with no null checks.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public class FpsHud extends Module {
    public FpsHud() { super("FPS", "Current FPS", Category.HUD, GLFW.GLFW_KEY_UNKNOWN); }

    @Override public void onRenderHud(class_332 ctx, class_310 c) {
        ctx.method_51433(c.field_1772, "FPS: " + c.method_47599(), 3, 13, 0xFFFFFFFF, true);
    }
}
