/*
 * Shows the display name of the stack from c.field_1724.method_6047() at x 3, y 143.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public class HeldItemHud extends Module {
    public HeldItemHud() { super("HeldItem", "Item in hand", Category.HUD, GLFW.GLFW_KEY_UNKNOWN); }

    @Override public void onRenderHud(class_332 ctx, class_310 c) {
        if (c.field_1724 == null) return;
        class_1799 s = c.field_1724.method_6047();
        // An empty stack draws nothing, so the line disappears rather than naming an empty item.
        if (s.method_7960()) return;
        ctx.method_51433(c.field_1772, "Held: " + s.method_7964().getString(), 3, 143, 0xFFFFFFFF, true);
    }
}
