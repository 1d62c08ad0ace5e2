package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;

import net.minecraft.class_310;
import net.minecraft.class_332;
import org.lwjgl.glfw.GLFW;

/** "ELREVEX" watermark with color. */
public class Watermark extends dev.elrevex.client.module.Module {

    public Watermark() {
        super("Watermark", "Elrevex logo", Category.HUD, GLFW.GLFW_KEY_UNKNOWN);
    }

    @Override
    public void onRenderHud(class_332 g, class_310 mc) {
        g.method_51433(mc.field_1772, "ELREVEX", 3, 2, 0xFFFFFFFF, true);
        // Starts at the measured width of "ELREVEX", so the grey suffix follows it directly. Both
        // strings must stay the same.
        g.method_51433(mc.field_1772, " client", 3 + mc.field_1772.method_1727("ELREVEX"), 2, 0xFF888888, true);
    }
}
