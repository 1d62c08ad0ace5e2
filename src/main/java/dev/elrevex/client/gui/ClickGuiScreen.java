/*
 * A full-screen click GUI with one Panel per module category that has modules. Panels are laid out
 * left to right unless a position is stored in the static POS map. Each render eases the open
 * fade, polls both mouse buttons and routes edge-detected presses, drags and releases to the
 * panels, then updates and draws every panel. A header press starts a panel drag, and a release
 * without real movement collapses or expands that panel instead. Scrolling pans all panels
 * vertically, and closing the screen saves the config.
 */
package dev.elrevex.client.gui;

import dev.elrevex.client.ElrevexClient;
import dev.elrevex.client.config.Config;
import dev.elrevex.client.module.Category;
import dev.elrevex.client.module.Module;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

public class ClickGuiScreen extends class_437 {
    // Persistent panel positions across opens (and across screen re-creations)
    private static final Map<String, int[]> POS = new HashMap<>();

    private final List<Panel> panels = new ArrayList<>();
    /**
     * nanoTime of the previous render, used to work out the frame delta.
     */
    private long lastFrame;
    private double openAnim = 0;
    /**
     * Button states from the previous frame; comparing them with the current ones yields press and
     * release edges.
     */
    private boolean wasDown = false;
    private boolean wasRDown = false;
    private Panel headerDrag = null;
    /**
     * dragOX/dragOY keep the cursor's offset inside the header so the panel doesn't jump under it;
     * pressX/pressY record where the press began, to tell a click from a drag.
     */
    private int dragOX, dragOY, pressX, pressY;
    private boolean moved = false;

    public ClickGuiScreen() {
        super(class_2561.method_43470("Elrevex"));
    }

    @Override
    protected void method_25426() {
        panels.clear();
        // Without saved positions, panels sit at x = 10, 128, 246… (width 110 plus gap 8). x
        // advances for every panel added, even one placed at a saved position.
        int x = 10, y = 12, w = 110, gap = 8;
        for (Category c : Category.values()) {
            List<Module> mods = ElrevexClient.getModuleManager().getByCategory(c);
            if (mods.isEmpty()) continue;
            int[] saved = POS.get(c.display());
            panels.add(new Panel(c.display(), mods, saved != null ? saved[0] : x,
                    saved != null ? saved[1] : y, w));
            x += w + gap;
        }
        // Resetting the clock keeps the first delta from counting the time since construction, and
        // openAnim 0 restarts the fade on every init.
        lastFrame = System.nanoTime();
        openAnim = 0;
    }

    // Poll mouse button state directly each frame.
    private void handleMouse(int mx, int my) {
        long window = class_310.method_1551().method_22683().method_4490();
        boolean down = GLFW.glfwGetMouseButton(window, GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;
        boolean rdown = GLFW.glfwGetMouseButton(window, GLFW.GLFW_MOUSE_BUTTON_RIGHT) == GLFW.GLFW_PRESS;

        // On a press edge, headers across all panels are checked first, so a header press never
        // reaches the row handlers. Otherwise the first panel that consumes the press stops the
        // loop.
        if (down && !wasDown) {
            boolean consumed = false;
            for (Panel p : panels) {
                if (p.isHeaderHovered(mx, my)) {
                    headerDrag = p;
                    dragOX = mx - p.x;
                    dragOY = my - p.y;
                    pressX = mx;
                    pressY = my;
                    moved = false;
                    consumed = true;
                    break;
                }
            }
            if (!consumed) {
                for (Panel p : panels) {
                    if (p.onLeftPress(mx, my)) break;
                }
            }
        } else if (down) {
            if (headerDrag != null) {
                headerDrag.x = mx - dragOX;
                headerDrag.y = my - dragOY;
                // Moving more than 3 pixels on either axis from the press point counts as a drag.
                // A press at (50,20) released at (52,22) still toggles the panel open or closed.
                if (Math.abs(mx - pressX) > 3 || Math.abs(my - pressY) > 3) moved = true;
                POS.put(headerDrag.title, new int[]{headerDrag.x, headerDrag.y});
            } else {
                // With no header drag, a held button only moves a slider that some panel has
                // grabbed.
                for (Panel p : panels) p.onLeftDrag(mx);
            }
        } else if (!down && wasDown) {
            if (headerDrag != null && !moved) headerDrag.open = !headerDrag.open;
            headerDrag = null;
            // Every panel drops its grabbed slider on release, whichever panel held it.
            for (Panel p : panels) p.onLeftRelease();
        }
        wasDown = down;

        // The right button reacts to press edges only; holding or releasing it does nothing.
        if (rdown && !wasRDown) {
            for (Panel p : panels) if (p.onRightPress(mx, my)) break;
        }
        wasRDown = rdown;
    }

    @Override
    public void method_25394(class_332 ctx, int mx, int my, float delta) {
        long now = System.nanoTime();
        double dt = (now - lastFrame) / 1e9;
        lastFrame = now;
        // Each frame closes the fraction min(1, dt*10) of the gap to 1. At 60 fps (dt ≈ 0.0167)
        // that is about 17% per frame, and a frame of 0.1 s or more jumps straight to 1.
        openAnim += (1.0 - openAnim) * Math.min(1, dt * 10);

        // Input is handled before drawing, so this frame's toggles and drags already show.
        handleMouse(mx, my);

        // dim backdrop, fading in with openAnim
        ctx.method_25294(0, 0, this.field_22789, this.field_22790, (int) (0x90 * openAnim) << 24);

        // update runs before render, so hover and expansion use this frame's delta; render then
        // recomputes the layout from them.
        for (Panel p : panels) {
            p.update(dt, mx, my);
            p.render(ctx, mx, my);
        }

        ctx.method_51433(this.field_22793,
                "Left-click: toggle   Right-click: settings   Drag header to move   Scroll to pan",
                6, this.field_22790 - 12, 0xFF777777, false);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // One wheel notch (1.0) moves every panel 18 px, downward for positive amounts. New
        // positions are stored so they survive reopening.
        int step = (int) Math.round(verticalAmount * 18);
        for (Panel p : panels) {
            p.y += step;
            POS.put(p.title, new int[]{p.x, p.y});
        }
        return true;
    }

    @Override
    public void method_25419() {
        // Saving here catches setting changes made in the GUI, which are not saved when they
        // happen.
        Config.save(ElrevexClient.getModuleManager());
        super.method_25419();
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
