/*
 * Counts right mouse button presses within the last second. It polls the button state on each
 * render and shows the count at x 3, y 183.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public class RightCpsHud extends Module {
    /**
     * Press times in milliseconds, oldest first: new presses are appended at the tail and old ones
     * are removed from the head.
     */
    private final Deque<Long> clicks = new ArrayDeque<>();
    /**
     * Holds the previous render's state. A press counts only when the state goes from released to
     * down, so holding the button counts once.
     */
    private boolean wasDown = false;
    public RightCpsHud() { super("RCPS", "Right-click CPS", Category.HUD, GLFW.GLFW_KEY_UNKNOWN); }

    @Override public void onRenderHud(class_332 ctx, class_310 c) {
        boolean down = GLFW.glfwGetMouseButton(c.method_22683().method_4490(),
                GLFW.GLFW_MOUSE_BUTTON_RIGHT) == GLFW.GLFW_PRESS;
        if (down && !wasDown) clicks.addLast(System.currentTimeMillis());
        wasDown = down;
        // Drops entries older than 1000 ms. At now = 5000, a press at 3999 is removed and one at
        // 4000 stays. A press and release between two renders is missed, since the state is only
        // sampled on render.
        long cutoff = System.currentTimeMillis() - 1000;
        while (!clicks.isEmpty() && clicks.peekFirst() < cutoff) clicks.pollFirst();
        // The count is the number of presses still in the one-second window after pruning.
        ctx.method_51433(c.field_1772, "RCPS: " + clicks.size(), 3, 183, 0xFFFFFFFF, true);
    }
}
