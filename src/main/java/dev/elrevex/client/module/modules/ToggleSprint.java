/*
 * Works like the sneak toggle but on mc.field_1690.field_1867, with GLFW R as the default key. It
 * presses that binding every tick while enabled and releases it once on disable.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;

import net.minecraft.class_310;
import org.lwjgl.glfw.GLFW;

/** Forces sprint while enabled. */
public class ToggleSprint extends dev.elrevex.client.module.Module {

    public ToggleSprint() {
        super("ToggleSprint", "Keep sprinting", Category.MOVEMENT, GLFW.GLFW_KEY_R);
    }

    @Override
    public void onTick(class_310 mc) {
        // Skips the tick until both mc.field_1724 and mc.field_1690 exist.
        if (mc.field_1724 == null || mc.field_1690 == null) return;
        mc.field_1690.field_1867.method_23481(true);
    }

    @Override
    protected void onDisable() {
        // Fetches the client through class_310.method_1551 because onDisable receives no argument.
        class_310 mc = class_310.method_1551();
        if (mc != null && mc.field_1690 != null) mc.field_1690.field_1867.method_23481(false);
    }
}
