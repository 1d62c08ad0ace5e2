/*
 * Shows the stacks that method_6118 returns for the four SLOTS entries as a row centred
 * horizontally, 59 units above the bottom edge. Empty stacks are skipped.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public class ArmorHud extends Module {
    private static final class_1304[] SLOTS = {
            class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166
    };
    public ArmorHud() { super("ArmorHUD", "Equipped armor", Category.HUD, GLFW.GLFW_KEY_UNKNOWN); }

    @Override public void onRenderHud(class_332 ctx, class_310 c) {
        // Slot stacks are read from c.field_1724, so when it is null the method returns before
        // reading anything.
        if (c.field_1724 == null) return;
        // Centres a 72-wide block: on a screen 400 wide, x = 200 - 36 = 164.
        int total = 16 * 4 + 8;                                  // 4 icons + gaps
        int x = c.method_22683().method_4486() / 2 - total / 2;
        int y = c.method_22683().method_4502() - 59;            // above hotbar
        for (int i = 0; i < SLOTS.length; i++) {
            class_1799 s = c.field_1724.method_6118(SLOTS[i]);
            // Each slot is placed 18 to the right of the one before it. An empty slot leaves a
            // gap, so every slot keeps a fixed position.
            if (!s.method_7960()) ctx.method_51427(s, x + i * 18, y);
        }
    }
}
