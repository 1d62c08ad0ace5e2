/*
 * Shows the wall-clock time at x 3, y 83 on every render.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public class ClockHud extends Module {
    /**
     * 24-hour format in the JVM default time zone. SimpleDateFormat is not thread-safe, and this
     * one instance is reused on every render.
     */
    private final SimpleDateFormat fmt = new SimpleDateFormat("HH:mm:ss");
    public ClockHud() { super("Clock", "Real-world time", Category.HUD, GLFW.GLFW_KEY_UNKNOWN); }

    @Override public void onRenderHud(class_332 ctx, class_310 c) {
        // A fresh Date is taken on each call; at 14:05:09 it shows "Time: 14:05:09".
        ctx.method_51433(c.field_1772, "Time: " + fmt.format(new Date()), 3, 83, 0xFFFFFFFF, true);
    }
}
