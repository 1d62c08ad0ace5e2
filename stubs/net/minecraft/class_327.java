// Stand-in for the text renderer: measures with the font that the draw context draws with.
package net.minecraft;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

public class class_327 {
    public final Font font = new Font(Font.MONOSPACED, Font.PLAIN, 10);
    private final FontMetrics metrics =
            new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);

    public int method_1727(String text) { return metrics.stringWidth(text); }
}
