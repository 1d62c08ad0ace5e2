/*
 * Shows c.field_1724's three axis values at x 3, y 33, or nothing while it is null.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public class CoordsHud extends Module {
    public CoordsHud() { super("Coords", "XYZ position", Category.HUD, GLFW.GLFW_KEY_UNKNOWN); }

    @Override public void onRenderHud(class_332 ctx, class_310 c) {
        if (c.field_1724 == null) return;
        // Each %.1f rounds to one decimal using the default locale, so 12.345 shows as 12.3. In
        // locales that use a decimal comma it shows as 12,3.
        ctx.method_51433(c.field_1772, String.format("XYZ: %.1f, %.1f, %.1f",
                c.field_1724.method_23317(), c.field_1724.method_23318(), c.field_1724.method_23321()), 3, 33, 0xFFFFFFFF, true);
    }
}
