/*
 * Shows the key path of the biome at c.field_1724's block position, at x 3, y 173, or "unknown"
 * when method_40230 yields an empty Optional.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public class BiomeHud extends Module {
    public BiomeHud() { super("Biome", "Current biome", Category.HUD, GLFW.GLFW_KEY_UNKNOWN); }

    @Override public void onRenderHud(class_332 ctx, class_310 c) {
        // Both fields are dereferenced in the lookup below, so if either one is null the frame is
        // skipped.
        if (c.field_1687 == null || c.field_1724 == null) return;
        // orElse supplies "unknown" instead of throwing when the biome has no key.
        String biome = c.field_1687.method_23753(c.field_1724.method_24515()).method_40230()
                .map(k -> k.method_29177().method_12832()).orElse("unknown");
        ctx.method_51433(c.field_1772, "Biome: " + biome, 3, 173, 0xFFFFFFFF, true);
    }
}
