/*
 * Saves the current value of c.field_1690.method_41808() when enabled. It writes the FOV setting
 * there on every tick while enabled, then writes the saved value back when disabled.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;
import dev.elrevex.client.setting.NumberSetting;

import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

public class FovChanger extends Module {
    private final NumberSetting fov = add(new NumberSetting("FOV", 100, 30, 110, true));
    /**
     * Remains 70 until onEnable manages to read a real value; onDisable always restores whatever
     * is stored here.
     */
    private int prev = 70;
    public FovChanger() { super("FOV", "Wider field of view", Category.RENDER, GLFW.GLFW_KEY_UNKNOWN); }

    @Override protected void onEnable() {
        class_310 c = class_310.method_1551();
        if (c != null && c.field_1690 != null) prev = c.field_1690.method_41808().method_41753();
    }

    /**
     * Rewrites the value on each tick, so setting changes apply within a tick and any outside
     * change is overwritten while enabled.
     */
    @Override public void onTick(class_310 c) {
        if (c != null && c.field_1690 != null) c.field_1690.method_41808().method_41748(fov.getInt());
    }

    /**
     * If c or field_1690 was null at enable time, this restores the default 70 or the last saved
     * value instead.
     */
    @Override protected void onDisable() {
        class_310 c = class_310.method_1551();
        if (c != null && c.field_1690 != null) c.field_1690.method_41808().method_41748(prev);
    }
}
