/*
 * Draws a keystroke panel near the bottom-left corner. Each box shows the current method_1434()
 * state of one binding on c.field_1690. onRenderHud lays out seven boxes on a grid, and key draws
 * one box with its label centred, switching colours by pressed state.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.gui.GuiUtil;
import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;

import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public class KeystrokesHud extends Module {
    public KeystrokesHud() { super("Keystrokes", "WASD + mouse", Category.HUD, GLFW.GLFW_KEY_UNKNOWN); }

    @Override public void onRenderHud(class_332 ctx, class_310 c) {
        class_315 o = c.field_1690;
        // Anchored 92 above the bottom edge; four rows of height 18 on a 20 step span 78 of that.
        int x = 6, y = c.method_22683().method_4502() - 92;
        // Columns step by 28, which is a width of 26 plus a gap of 2. W sits in the middle column,
        // above S.
        key(ctx, c, x + 28, y,      26, 18, "W",    o.field_1894.method_1434());
        key(ctx, c, x,      y + 20, 26, 18, "A",    o.field_1913.method_1434());
        key(ctx, c, x + 28, y + 20, 26, 18, "S",    o.field_1881.method_1434());
        key(ctx, c, x + 56, y + 20, 26, 18, "D",    o.field_1849.method_1434());
        // Two boxes 40 wide with a gap of 2 give 82, the same span as A to D (0 to 82).
        key(ctx, c, x,      y + 40, 40, 18, "LMB",  o.field_1886.method_1434());
        key(ctx, c, x + 42, y + 40, 40, 18, "RMB",  o.field_1904.method_1434());
        // One box across the full 82-unit width.
        key(ctx, c, x,      y + 60, 82, 18, "SPACE",o.field_1903.method_1434());
    }

    private void key(class_332 ctx, class_310 c, int x, int y, int w, int h, String label, boolean p) {
        // Both the background and the text colour depend on p, so pressed and released boxes swap
        // their look.
        int bg = p ? 0xF0FFFFFF : 0x99151515, tc = p ? 0xFF101010 : 0xFFFFFFFF;
        GuiUtil.fillRounded(ctx, x, y, x + w, y + h, 3, bg);
        int tw = c.field_1772.method_1727(label);
        // Centres the label, taking the text height as 8. A label 12 wide in a box 26 wide starts
        // 7 in, and a box 18 tall puts it 5 down.
        ctx.method_51433(c.field_1772, label, x + (w - tw) / 2, y + (h - 8) / 2, tc, false);
    }
}
