/*
 * A shared ARGB palette plus helpers for clamping, per-channel color interpolation and filled
 * rounded rectangles. fillRounded builds its shape from three rectangular bands and four corners
 * that are filled one pixel at a time by a distance test against a circle.
 */
package dev.elrevex.client.gui;

import net.minecraft.class_332;

/** Small shared helpers: rounded fills, color math. */
public final class GuiUtil {
    // Palette (neutral black / grey / white)
    public static final int TAB_BG       = 0xE6000000;
    /**
     * Colors are 0xAARRGGBB; alpha 0xE6 is 230/255, about 90% opaque.
     */
    public static final int TAB_HOVER    = 0xE6242424;
    public static final int ROW_BG       = 0xE60A0A0A;
    public static final int ROW_HOVER    = 0xFF1E1E1E;
    public static final int TEXT_ON      = 0xFFFFFFFF;
    public static final int TEXT_OFF     = 0xFF6E6E6E;
    public static final int SET_BG       = 0xFF050505;
    public static final int TRACK        = 0xFF2C2C2C;
    public static final int TRACK_FILL   = 0xFFFFFFFF;
    public static final int TOGGLE_ON    = 0xFFFFFFFF;
    public static final int TOGGLE_OFF   = 0xFF555555;

    private GuiUtil() {}

    /**
     * Returns lo for values below it and hi for values above it; otherwise v unchanged.
     */
    public static float clamp(float v, float lo, float hi) {
        return v < lo ? lo : (v > hi ? hi : v);
    }

    /**
     * Interpolates each channel separately after clamping t to [0,1]. With a = 0x00000000, b =
     * 0xFF1E1E1E and t = 0.5, alpha becomes 127 and each color channel 15, giving 0x7F0F0F0F.
     */
    public static int lerpColor(int a, int b, float t) {
        t = clamp(t, 0, 1);
        // An unsigned shift takes alpha from the top byte; each channel is masked to 0..255.
        int aa = (a >>> 24) & 0xFF, ar = (a >> 16) & 0xFF, ag = (a >> 8) & 0xFF, ab = a & 0xFF;
        int ba = (b >>> 24) & 0xFF, br = (b >> 16) & 0xFF, bg = (b >> 8) & 0xFF, bb = b & 0xFF;
        int ca = (int) (aa + (ba - aa) * t);
        int cr = (int) (ar + (br - ar) * t);
        int cg = (int) (ag + (bg - ag) * t);
        int cb = (int) (ab + (bb - ab) * t);
        return (ca << 24) | (cr << 16) | (cg << 8) | cb;
    }

    /** Filled rounded rectangle; corners are filled pixel by pixel. */
    public static void fillRounded(class_332 ctx, int x1, int y1, int x2, int y2, int r, int color) {
        if (r <= 0) {
            ctx.method_25294(x1, y1, x2, y2, color);
            return;
        }
        int h = y2 - y1;
        // The radius is capped at half the height but not checked against the width: height 15
        // keeps r = 4, while height 5 cuts it to 2.
        if (r > h / 2) r = Math.max(0, h / 2);
        // The cap drops r to 0 for heights of 0 or 1, which falls back to a plain fill.
        if (r == 0) {
            ctx.method_25294(x1, y1, x2, y2, color);
            return;
        }
        // center band + left/right bands
        ctx.method_25294(x1 + r, y1, x2 - r, y2, color);
        // The side bands cover only the span between the corners, leaving the four r×r corner
        // squares to corner().
        ctx.method_25294(x1, y1 + r, x1 + r, y2 - r, color);
        ctx.method_25294(x2 - r, y1 + r, x2, y2 - r, color);
        // Arguments: the top-left of the r×r corner block, then the circle centre at the inner
        // corner of that block.
        corner(ctx, x1, y1, r, x1 + r, y1 + r, color);
        corner(ctx, x2 - r, y1, r, x2 - r, y1 + r, color);
        corner(ctx, x1, y2 - r, r, x1 + r, y2 - r, color);
        corner(ctx, x2 - r, y2 - r, r, x2 - r, y2 - r, color);
    }

    /**
     * A pixel is drawn when its centre lies within r of (cx, cy). For r = 4 at the top-left, pixel
     * (0,0) has centre offset (-3.5, -3.5), 24.5 > 16, so it is skipped; pixel (3,3) at (-0.5,
     * -0.5) is drawn. Each drawn pixel is its own fill call.
     */
    private static void corner(class_332 ctx, int bx, int by, int r, int cx, int cy, int color) {
        for (int px = 0; px < r; px++) {
            for (int py = 0; py < r; py++) {
                int gx = bx + px, gy = by + py;
                double dx = (gx + 0.5) - cx, dy = (gy + 0.5) - cy;
                if (dx * dx + dy * dy <= (double) r * r) {
                    ctx.method_25294(gx, gy, gx + 1, gy + 1, color);
                }
            }
        }
    }
}
