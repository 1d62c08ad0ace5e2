/*
 * Sets the binding mc.field_1690.field_1832 pressed on every tick while enabled. On disable it
 * sets it released once, so the binding is not left in the state onTick keeps setting.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;

import net.minecraft.class_310;
import org.lwjgl.glfw.GLFW;

/** Forces sneak while enabled. (Toggle — no default keybind.) */
public class ToggleSneak extends dev.elrevex.client.module.Module {

    public ToggleSneak() {
        super("ToggleSneak", "Keep sneaking", Category.MOVEMENT, GLFW.GLFW_KEY_UNKNOWN);
    }

    @Override
    public void onTick(class_310 mc) {
        // The tick does nothing until both mc.field_1724 and mc.field_1690 are non-null.
        if (mc.field_1724 == null || mc.field_1690 == null) return;
        mc.field_1690.field_1832.method_23481(true);
    }

    @Override
    protected void onDisable() {
        // onDisable gets no client argument, so it fetches the instance from class_310.method_1551
        // and checks it before releasing.
        class_310 mc = class_310.method_1551();
        if (mc != null && mc.field_1690 != null) mc.field_1690.field_1832.method_23481(false);
    }
}
