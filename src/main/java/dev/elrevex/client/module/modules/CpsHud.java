/*
 * Counts left mouse button presses within the last second. It polls the button state on each
 * render and shows the count at x 3, y 23.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public class CpsHud extends Module {
    /**
     * Press times in milliseconds, oldest first: new presses are appended at the tail and old ones
     * are removed from the head.
     */
    private final Deque<Long> clicks = new ArrayDeque<>();
    /**
     * Holds the previous render's state for edge detection. A press counts only when the state
     * goes from released to down, so holding the button counts once.
     */
    private boolean wasDown = false;
    public CpsHud() { super("CPS", "Left-click CPS", Category.HUD, GLFW.GLFW_KEY_UNKNOWN); }

    @Override public void onRenderHud(class_332 ctx, class_310 c) {
        boolean down = GLFW.glfwGetMouseButton(c.method_22683().method_4490(),
                GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;
        if (down && !wasDown) clicks.addLast(System.currentTimeMillis());
        wasDown = down;
        // Drops entries older than 1000 ms. At now = 5000, a press at 3999 is removed and one at
        // 4000 stays. The state is only sampled on render, so a press and release between two
        // renders is not counted.
        long cutoff = System.currentTimeMillis() - 1000;
        while (!clicks.isEmpty() && clicks.peekFirst() < cutoff) clicks.pollFirst();
        ctx.method_51433(c.field_1772, "CPS: " + clicks.size(), 3, 23, 0xFFFFFFFF, true);
    }
}
