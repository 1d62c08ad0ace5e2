/*
 * Draws "XP: " followed by the value of mc.field_1724.field_7520 at x 3, y 133.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;

import net.minecraft.class_310;
import net.minecraft.class_332;
import org.lwjgl.glfw.GLFW;

/** Experience level readout. */
public class XpHud extends dev.elrevex.client.module.Module {

    public XpHud() {
        super("XP Level", "Experience level", Category.HUD, GLFW.GLFW_KEY_UNKNOWN);
    }

    @Override
    public void onRenderHud(class_332 g, class_310 mc) {
        // Nothing is drawn while mc.field_1724 is null, because the value is read from it.
        if (mc.field_1724 == null) return;
        g.method_51433(mc.field_1772, "XP: " + mc.field_1724.field_7520, 3, 133, 0xFFFFFFFF, true);
    }
}
