package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public class DirectionHud extends Module {
    /** Yaw quarters from 0: south, west, north, east. */
    private static final String[] DIRS = {"South", "West", "North", "East"};
    public DirectionHud() { super("Direction", "Facing direction", Category.HUD, GLFW.GLFW_KEY_UNKNOWN); }

    @Override public void onRenderHud(class_332 ctx, class_310 c) {
        if (c.field_1724 == null) return;
        // Wraps any yaw into 0..360, then each quarter is centred on its direction.
        double yaw = ((c.field_1724.method_36454() % 360) + 360) % 360;
        String dir = DIRS[(int) Math.floor((yaw + 45) / 90) % 4];
        ctx.method_51433(c.field_1772, "Facing: " + dir, 3, 53, 0xFFFFFFFF, true);
    }
}
