/*
 * onEnable saves the current value of the option from mc.field_1690.method_41808(). Each tick then
 * writes the Zoom FOV setting over it, and onDisable writes the saved value back. prev is
 * refreshed only on enable, so the restore relies on enable having run first.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;
import dev.elrevex.client.setting.NumberSetting;

import net.minecraft.class_310;
import org.lwjgl.glfw.GLFW;

/** Toggle zoom: sets the FOV to the zoom setting while enabled, restores the previous FOV on disable. */
public class Zoom extends dev.elrevex.client.module.Module {

    /**
     * Whole-number setting limited to 30 through 70, starting at 30.
     */
    private final NumberSetting zoom = add(new NumberSetting("Zoom FOV", 30, 30, 70, true));
    /**
     * Value written back on disable. It stays 70 if onEnable could not read the option.
     */
    private int prev = 70;

    public Zoom() {
        super("Zoom", "Zoom view (toggle)", Category.RENDER, GLFW.GLFW_KEY_V);
    }

    @Override
    protected void onEnable() {
        class_310 mc = class_310.method_1551();
        if (mc != null && mc.field_1690 != null) prev = mc.field_1690.method_41808().method_41753();
    }

    @Override
    public void onTick(class_310 mc) {
        if (mc == null || mc.field_1690 == null) return;
        // Written every tick rather than once, so changing the setting while zoomed takes effect
        // on the next tick.
        mc.field_1690.method_41808().method_41748(zoom.getInt());
    }

    @Override
    protected void onDisable() {
        class_310 mc = class_310.method_1551();
        if (mc != null && mc.field_1690 != null) mc.field_1690.method_41808().method_41748(prev);
    }
}
