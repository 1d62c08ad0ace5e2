/*
 * Shows the value of c.field_1687.method_8532() divided by 24000 as a day count at x 3, y 153.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public class DayHud extends Module {
    public DayHud() { super("Day", "In-game day count", Category.HUD, GLFW.GLFW_KEY_UNKNOWN); }

    @Override public void onRenderHud(class_332 ctx, class_310 c) {
        if (c.field_1687 == null) return;
        // Integer division with counting from 0: a value of 50000 gives day 2, and any value below
        // 24000 gives day 0.
        long day = c.field_1687.method_8532() / 24000L;
        ctx.method_51433(c.field_1772, "Day: " + day, 3, 153, 0xFFFFFFFF, true);
    }
}
