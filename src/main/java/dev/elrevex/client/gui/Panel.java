/*
 * Draws one draggable column of module rows. Each row shows a module's name and enabled state, and
 * can expand to list the module's settings as toggles and sliders. Parallel arrays, indexed like
 * modules, hold the hover, expansion and layout state. relayout turns the animated expansion into
 * row positions and settings heights; render, onLeftPress and onRightPress each call it first so
 * hit tests match what was drawn. update eases the animation values toward their targets every
 * frame. A slider grabbed by a press follows the mouse through onLeftDrag until onLeftRelease.
 */
package dev.elrevex.client.gui;

import dev.elrevex.client.module.Module;
import dev.elrevex.client.setting.BooleanSetting;
import dev.elrevex.client.setting.NumberSetting;
import dev.elrevex.client.setting.Setting;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

public class Panel {
    public final String title;
    /**
     * The per-row arrays are sized from this list in the constructor, so the list must keep its
     * size afterwards.
     */
    public final List<Module> modules;
    public int x, y;
    public final int width;
    public final int headerH = 15;
    public final int rowH = 15;
    public final int settingRowH = 14;

    /**
     * Target state of the panel; anim eases toward it (1 open, 0 collapsed) and drives what is
     * drawn.
     */
    public boolean open = true;
    private double anim = 1;

    private final double[] hover;
    private final boolean[] expanded;
    private final double[] expandAnim;
    private final int[] rowYs;     // layout cache from the last relayout()
    /**
     * Current animated pixel height of each row's settings block.
     */
    private final int[] setH;
    /**
     * Total height of all rows plus visible settings, measured from just below the header.
     */
    private double contentH;
    /**
     * The number setting grabbed by the last press; null when no slider is being dragged.
     */
    private NumberSetting activeSlider = null;

    public Panel(String title, List<Module> modules, int x, int y, int width) {
        this.title = title;
        this.modules = modules;
        this.x = x;
        this.y = y;
        this.width = width;
        int n = modules.size();
        this.hover = new double[n];
        this.expanded = new boolean[n];
        this.expandAnim = new double[n];
        this.rowYs = new int[n];
        this.setH = new int[n];
    }

    private void relayout() {
        // Content starts 1 px below the header. With y = 12, the first row sits at 28; if its
        // module has 3 settings fully expanded (42 px), the next row is at 28 + 15 + 42 = 85.
        int cursor = y + headerH + 1;
        for (int i = 0; i < modules.size(); i++) {
            rowYs[i] = cursor;
            cursor += rowH;
            int full = modules.get(i).getSettings().size() * settingRowH;
            // Half-expanded with 3 settings gives round(42 * 0.5) = 21 px.
            setH[i] = (int) Math.round(full * expandAnim[i]);
            cursor += setH[i];
        }
        contentH = (cursor - (y + headerH + 1));
    }

    public void update(double dt, double mx, double my) {
        // Each value closes min(1, dt*rate) of its gap per frame, at a rate of 12 for the panel
        // and expansion and 16 for hover.
        anim += ((open ? 1.0 : 0.0) - anim) * Math.min(1, dt * 12);
        for (int i = 0; i < modules.size(); i++) {
            expandAnim[i] += ((expanded[i] ? 1.0 : 0.0) - expandAnim[i]) * Math.min(1, dt * 12);
            // Hover is tested against rowYs from the previous relayout, since update runs before
            // render recomputes them.
            hover[i] += ((rowHover(i, mx, my) ? 1.0 : 0.0) - hover[i]) * Math.min(1, dt * 16);
        }
    }

    public boolean isHeaderHovered(double mx, double my) {
        return mx >= x && mx <= x + width && my >= y && my <= y + headerH;
    }

    private boolean inRow(int i, double mx, double my) {
        // Bounds are inclusive, so the border line between two rows matches both; callers looping
        // from the top take the upper row.
        return mx >= x && mx <= x + width && my >= rowYs[i] && my <= rowYs[i] + rowH;
    }

    private boolean rowHover(int i, double mx, double my) {
        // Rows stop showing hover while the panel is less than half open.
        if (anim < 0.5) return false;
        return inRow(i, mx, my);
    }

    public void render(class_332 ctx, double mx, double my) {
        class_327 tr = class_310.method_1551().field_1772;
        // Recomputing first puts rowYs and setH at this frame's expansion before anything is
        // drawn.
        relayout();

        // Header
        GuiUtil.fillRounded(ctx, x, y, x + width, y + headerH, 4,
                isHeaderHovered(mx, my) ? GuiUtil.TAB_HOVER : GuiUtil.TAB_BG);
        ctx.method_51433(tr, title, x + 6, y + 3, GuiUtil.TEXT_ON, false);
        ctx.method_51433(tr, open ? "-" : "+", x + width - 9, y + 3, 0xFF888888, false);

        // The content area shrinks with anim; once it rounds to 0, only the header is drawn.
        int visible = (int) Math.round(contentH * anim);
        if (visible <= 0) return;
        int top = y + headerH + 1;

        GuiUtil.fillRounded(ctx, x, top, x + width, top + visible, 4, GuiUtil.ROW_BG);
        // Clips row drawing to the animated content height; the call at the end of render closes
        // this clip.
        ctx.method_44379(x, top, x + width, top + visible);

        for (int i = 0; i < modules.size(); i++) {
            Module m = modules.get(i);
            int ry = rowYs[i];
            // row hover highlight
            ctx.method_25294(x, ry, x + width, ry + rowH,
                    GuiUtil.lerpColor(0x00000000, GuiUtil.ROW_HOVER, (float) hover[i]));
            // The name slides right by up to 3 px as hover reaches 1.
            int off = (int) Math.round(hover[i] * 3);
            ctx.method_51433(tr, m.getName(), x + 6 + off, ry + 3,
                    m.isEnabled() ? GuiUtil.TEXT_ON : GuiUtil.TEXT_OFF, false);
            if (m.isEnabled()) {
                // A 4×4 white square near the right edge marks an enabled module.
                ctx.method_25294(x + width - 8, ry + rowH / 2 - 2, x + width - 4, ry + rowH / 2 + 2, 0xFFFFFFFF);
            }
            if (!m.getSettings().isEmpty()) {
                ctx.method_51433(tr, expanded[i] ? "v" : ">", x + width - 16, ry + 3, 0xFF666666, false);
            }
            if (setH[i] > 0) {
                int sTop = ry + rowH;
                ctx.method_25294(x, sTop, x + width, sTop + setH[i], GuiUtil.SET_BG);
                // Settings are cut off at the animated height, so they never cover the rows below.
                ctx.method_44379(x, sTop, x + width, sTop + setH[i]);
                List<Setting> ss = m.getSettings();
                for (int j = 0; j < ss.size(); j++) {
                    drawSetting(ctx, tr, ss.get(j), sTop + j * settingRowH);
                }
                // Closes the settings clip, returning to the outer content clip.
                ctx.method_44380();
            }
        }
        ctx.method_44380();
    }

    private void drawSetting(class_332 ctx, class_327 tr, Setting s, int sy) {
        if (s instanceof BooleanSetting b) {
            ctx.method_51433(tr, s.name, x + 8, sy + 3, GuiUtil.TEXT_OFF, false);
            ctx.method_25294(x + width - 18, sy + 3, x + width - 8, sy + 11,
                    b.value ? GuiUtil.TOGGLE_ON : GuiUtil.TOGGLE_OFF);
        } else if (s instanceof NumberSetting n) {
            ctx.method_51433(tr, s.name, x + 8, sy + 1, GuiUtil.TEXT_OFF, false);
            // The value text is right-aligned 6 px from the edge by measuring its width.
            String v = n.display();
            ctx.method_51433(tr, v, x + width - 6 - tr.method_1727(v), sy + 1, GuiUtil.TEXT_ON, false);

            int tx0 = x + 8, tx1 = x + width - 8, ty = sy + 11;
            ctx.method_25294(tx0, ty, tx1, ty + 2, GuiUtil.TRACK);
            // The fill is the track width times the fraction; with width 110 the track spans 94
            // px, so 0.5 fills 47 px.
            int fillW = (int) Math.round((tx1 - tx0) * n.fraction());
            ctx.method_25294(tx0, ty, tx0 + fillW, ty + 2, GuiUtil.TRACK_FILL);
        }
    }

    public boolean onLeftPress(double mx, double my) {
        // Clicks are ignored until the panel is at least 90% open, a stricter bar than the 0.5
        // used for hover.
        if (anim < 0.9) return false;
        relayout();
        for (int i = 0; i < modules.size(); i++) {
            if (inRow(i, mx, my)) {
                modules.get(i).toggle();
                return true;
            }
            // A settings block takes clicks only once it is more than half expanded.
            if (setH[i] > 0 && expandAnim[i] > 0.5) {
                int sTop = rowYs[i] + rowH;
                List<Setting> ss = modules.get(i).getSettings();
                for (int j = 0; j < ss.size(); j++) {
                    int sy = sTop + j * settingRowH;
                    // Edges are inclusive, so a point on the border between two rows goes to the
                    // upper one. Only the part shown, setH[i] high, can be hit.
                    if (mx >= x && mx <= x + width && my >= sy && my <= sy + settingRowH
                            && my <= sTop + setH[i]) {
                        Setting st = ss.get(j);
                        if (st instanceof BooleanSetting b) {
                            b.value = !b.value;
                            return true;
                        } else if (st instanceof NumberSetting n) {
                            // Grabbing the slider lets later drags keep setting it until release,
                            // even after the cursor leaves the row.
                            activeSlider = n;
                            setSlider(mx);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean onRightPress(double mx, double my) {
        // Rows without settings don't consume the right press, so it can reach the other panels.
        if (anim < 0.9) return false;
        relayout();
        for (int i = 0; i < modules.size(); i++) {
            if (inRow(i, mx, my) && !modules.get(i).getSettings().isEmpty()) {
                expanded[i] = !expanded[i];
                return true;
            }
        }
        return false;
    }

    public void onLeftDrag(double mx) {
        // Called on every panel each frame the button is held; only the panel that grabbed a
        // slider acts on it.
        if (activeSlider != null) setSlider(mx);
    }

    public void onLeftRelease() {
        activeSlider = null;
    }

    private void setSlider(double mx) {
        int tx0 = x + 8, tx1 = x + width - 8;
        // The fraction is measured across the track: with width 110, mx = x + 55 gives 47/94 =
        // 0.5. A cursor off the track passes a value below 0 or above 1.
        activeSlider.setFromFraction((mx - tx0) / (tx1 - tx0));
    }
}
