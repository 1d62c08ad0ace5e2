/*
 * Saves the current value of c.field_1690.method_42473() when enabled. It writes the Gamma setting
 * there on every tick while enabled, then writes the saved value back when disabled. The module's
 * key is B.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;
import dev.elrevex.client.setting.NumberSetting;

import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

public class Fullbright extends Module {
    private final NumberSetting gamma = add(new NumberSetting("Gamma", 1, 0, 1, false));
    /**
     * Stays 1 until onEnable manages to read a real value; onDisable restores whatever is stored
     * here.
     */
    private double prev = 1;

    public Fullbright() { super("Fullbright", "Brightens the world", Category.RENDER, GLFW.GLFW_KEY_B); }

    @Override protected void onEnable() {
        class_310 c = class_310.method_1551();
        if (c != null && c.field_1690 != null) prev = c.field_1690.method_42473().method_41753();
    }

    @Override public void onTick(class_310 c) {
        // Rewrites the value on each tick, so setting changes apply within a tick and outside
        // changes are overwritten while enabled.
        if (c != null && c.field_1690 != null) c.field_1690.method_42473().method_41748(gamma.get());
    }

    @Override protected void onDisable() {
        class_310 c = class_310.method_1551();
        // If c or field_1690 was null at enable time, this restores 1 or an earlier saved value
        // instead.
        if (c != null && c.field_1690 != null) c.field_1690.method_42473().method_41748(prev);
    }
}
