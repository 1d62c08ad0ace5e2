/*
 * Shows the size of the collection from c.method_1562().method_2880() at x 3, y 163.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public class PlayersHud extends Module {
    public PlayersHud() { super("Players", "Player count", Category.HUD, GLFW.GLFW_KEY_UNKNOWN); }

    @Override public void onRenderHud(class_332 ctx, class_310 c) {
        // With no object from c.method_1562() there is nothing to count, so the line is hidden.
        if (c.method_1562() == null) return;
        int n = c.method_1562().method_2880().size();
        ctx.method_51433(c.field_1772, "Players: " + n, 3, 163, 0xFFFFFFFF, true);
    }
}
