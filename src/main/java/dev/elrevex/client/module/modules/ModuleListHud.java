/*
 * Lists the names of every enabled module, widest first, each right-aligned 3 units from the right
 * edge, starting at y 2 and spaced 10 apart.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.ElrevexClient;
import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public class ModuleListHud extends Module {
    public ModuleListHud() { super("ModuleList", "Enabled modules", Category.HUD, GLFW.GLFW_KEY_UNKNOWN); }

    @Override public void onRenderHud(class_332 ctx, class_310 c) {
        int sw = c.method_22683().method_4486();
        List<Module> enabled = new ArrayList<>();
        // Reads the manager's live list through ElrevexClient on every render, so toggles show on
        // the next frame, and this module lists itself.
        for (Module m : ElrevexClient.getModuleManager().getModules()) if (m.isEnabled()) enabled.add(m);
        // The comparator subtracts a's width from b's, which sorts widest first. List.sort is
        // stable, so names of equal width keep manager order.
        enabled.sort((a, b) -> c.field_1772.method_1727(b.getName()) - c.field_1772.method_1727(a.getName()));
        int y = 2;
        for (Module m : enabled) {
            int w = c.field_1772.method_1727(m.getName());
            // x is the screen width minus the text width minus 3, so every line ends at the same
            // right edge.
            ctx.method_51433(c.field_1772, m.getName(), sw - w - 3, y, 0xFFFFFFFF, true);
            y += 10;
        }
    }
}
