/*
 * Draws four one-unit-thick arms around the screen centre, each leaving a gap of 2. An optional
 * centre dot is drawn when that setting is on. The arm length comes from the Size setting.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;
import dev.elrevex.client.setting.BooleanSetting;
import dev.elrevex.client.setting.NumberSetting;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public class Crosshair extends Module {
    /**
     * Arm length, read as an int on every render via getInt, so a change applies on the next
     * frame.
     */
    private final NumberSetting size = add(new NumberSetting("Size", 5, 1, 12, true));
    private final BooleanSetting dot = add(new BooleanSetting("Dot", true));
    public Crosshair() { super("Crosshair", "Custom crosshair", Category.RENDER, GLFW.GLFW_KEY_UNKNOWN); }

    @Override public void onRenderHud(class_332 ctx, class_310 c) {
        int cx = c.method_22683().method_4486() / 2;
        int cy = c.method_22683().method_4502() / 2;
        // Arms start gap units out from the centre column. With s = 5, the left arm covers cx-7 up
        // to cx-2.
        int s = size.getInt(); int gap = 2; int col = 0xFFFFFFFF;
        ctx.method_25294(cx - gap - s, cy, cx - gap, cy + 1, col);
        // Starts at cx+gap+1 so it mirrors the left arm around the one-unit centre column; with s
        // = 5 it covers cx+3 up to cx+8.
        ctx.method_25294(cx + gap + 1, cy, cx + gap + 1 + s, cy + 1, col);
        // The vertical arms follow the same pattern on the y axis, at column cx.
        ctx.method_25294(cx, cy - gap - s, cx + 1, cy - gap, col);
        ctx.method_25294(cx, cy + gap + 1, cx + 1, cy + gap + 1 + s, col);
        // Fills only the single centre cell, which the gaps otherwise leave empty.
        if (dot.value) ctx.method_25294(cx, cy, cx + 1, cy + 1, col);
    }
}
