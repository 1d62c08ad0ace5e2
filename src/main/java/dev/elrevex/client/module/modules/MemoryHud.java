/*
 * Shows heap use against the limit in whole megabytes at x 3, y 93, read from Runtime on every
 * render.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public class MemoryHud extends Module {
    public MemoryHud() { super("Memory", "JVM memory usage", Category.HUD, GLFW.GLFW_KEY_UNKNOWN); }

    @Override public void onRenderHud(class_332 ctx, class_310 c) {
        Runtime rt = Runtime.getRuntime();
        // Used heap is total minus free, divided by 1,048,576 with truncation; 536,870,912 bytes
        // used shows 512.
        long used = (rt.totalMemory() - rt.freeMemory()) / (1024 * 1024);
        // maxMemory returns Long.MAX_VALUE when no limit is set, and then the shown maximum is
        // that value divided down.
        long max = rt.maxMemory() / (1024 * 1024);
        ctx.method_51433(c.field_1772, "Mem: " + used + "/" + max + " MB", 3, 93, 0xFFFFFFFF, true);
    }
}
