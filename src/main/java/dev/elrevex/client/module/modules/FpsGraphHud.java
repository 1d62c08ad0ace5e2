/*
 * Plots a rolling graph of the last 100 c.method_47599() samples as one-unit-wide bars, one sample
 * per render. The graph sits on a backdrop 4 units in from the bottom-right corner, and bars are
 * scaled so the largest sample fills the 40-unit height.
 */
package dev.elrevex.client.module.modules;

import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public class FpsGraphHud extends Module {
    /**
     * A ring buffer with one slot per render; its length is also the graph width.
     */
    private final int[] history = new int[100];
    /**
     * The next slot to write, which is also the oldest sample, since it is the one about to be
     * overwritten.
     */
    private int idx = 0;
    public FpsGraphHud() { super("FPS Graph", "FPS over time", Category.HUD, GLFW.GLFW_KEY_UNKNOWN); }

    @Override public void onRenderHud(class_332 ctx, class_310 c) {
        // Negative readings are clamped to 0. idx then advances and wraps after 99 back to 0.
        history[idx] = Math.max(0, c.method_47599());
        idx = (idx + 1) % history.length;
        int w = history.length; int h = 40;
        int x0 = c.method_22683().method_4486() - w - 4;
        int y0 = c.method_22683().method_4502() - h - 4;
        ctx.method_25294(x0 - 2, y0 - 2, x0 + w + 2, y0 + h + 2, 0xC0000000);
        // max starts at 1 so a history of all zeros divides by 1 rather than 0.
        int max = 1; for (int v : history) if (v > max) max = v;
        for (int i = 0; i < w; i++) {
            // Reading from idx onward walks oldest to newest, so the newest sample ends up at the
            // right edge.
            int v = history[(idx + i) % history.length];
            // Bar height scales against the largest sample: v = 30 with max = 120 gives 30 / 120 *
            // 40 = 10.
            int bh = (int)((double) v / max * h);
            ctx.method_25294(x0 + i, y0 + h - bh, x0 + i + 1, y0 + h, 0xFFFFFFFF);
        }
    }
}
