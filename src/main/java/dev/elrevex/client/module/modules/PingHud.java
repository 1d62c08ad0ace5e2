/*
 * Shows the latency from the entry that c.method_1562() returns for c.field_1724's id, at x 3, y
 * 73.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_640;

import org.lwjgl.glfw.GLFW;

public class PingHud extends Module {
    public PingHud() { super("Ping", "Connection latency", Category.HUD, GLFW.GLFW_KEY_UNKNOWN); }

    @Override public void onRenderHud(class_332 ctx, class_310 c) {
        // Both objects are dereferenced in the lookup below, so if either one is null the frame is
        // skipped.
        if (c.field_1724 == null || c.method_1562() == null) return;
        class_640 e = c.method_1562().method_2871(c.field_1724.method_5667());
        // When there is no entry for that id, 0 is shown instead of hiding the line.
        int ping = e != null ? e.method_2959() : 0;
        ctx.method_51433(c.field_1772, "Ping: " + ping + "ms", 3, 73, 0xFFFFFFFF, true);
    }
}
