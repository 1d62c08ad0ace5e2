// Stand-in for the draw context: draws fills, text and item placeholders into an image.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.image.BufferedImage;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Optional;

public class class_332 {
    private final Graphics2D g;
    private final Deque<Optional<Shape>> clips = new ArrayDeque<>();

    public class_332(BufferedImage image) {
        g = image.createGraphics();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        g.setColor(new Color(argb, true));
        g.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    /** Text with its top at y; the shadow is a quarter-bright copy one pixel down and right. */
    public void method_51433(class_327 renderer, String text, int x, int y, int argb, boolean shadow) {
        g.setFont(renderer.font);
        int baseline = y + g.getFontMetrics().getAscent();
        if (shadow) {
            g.setColor(new Color((argb & 0xFF000000) | (argb & 0xFCFCFC) >> 2, true));
            g.drawString(text, x + 1, baseline + 1);
        }
        g.setColor(new Color(argb, true));
        g.drawString(text, x, baseline);
    }

    /** No item art here: a blank placeholder square. */
    public void method_51427(class_1799 stack, int x, int y) {
        method_25294(x, y, x + 16, y + 16, 0xFFC6C6C6);
    }

    /** Clips to the box within any clip already set; method_44380 puts back the one before. */
    public void method_44379(int x1, int y1, int x2, int y2) {
        clips.push(Optional.ofNullable(g.getClip()));
        g.clipRect(x1, y1, x2 - x1, y2 - y1);
    }

    public void method_44380() {
        g.setClip(clips.pop().orElse(null));
    }
}
