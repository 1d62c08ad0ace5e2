// Stand-in for the game client (MinecraftClient): holds the window, options, text renderer, the
// world and the open screen, and routes input, ticks and frames the way the game does.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

import org.lwjgl.glfw.GLFW;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public class_634 network;
    public class_437 screen;
    public int fps;
    public double mouseX, mouseY;
    private final class_1041 window;

    public class_310(class_1041 window) {
        this.window = window;
        instance = this;
    }

    public static class_310 method_1551() { return instance; }

    public class_1041 method_22683() { return window; }

    public int method_47599() { return fps; }

    public class_634 method_1562() { return network; }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen == null) return;
        screen.field_22789 = window.method_4486();
        screen.field_22790 = window.method_4502();
        screen.field_22793 = field_1772;
        screen.method_25426();
    }

    /** A GLFW key event: presses reach the key bindings only with no screen open, releases always. */
    public void key(int key, int action) {
        if (screen != null && action == GLFW.GLFW_PRESS && key == GLFW.GLFW_KEY_ESCAPE) screen.method_25419();
        else if (action == GLFW.GLFW_RELEASE || action == GLFW.GLFW_PRESS && screen == null)
            class_304.input(class_3675.class_307.field_1668, key, action == GLFW.GLFW_PRESS);
    }

    public void mouseButton(int button, int action) {
        if (action == GLFW.GLFW_RELEASE || screen == null)
            class_304.input(class_3675.class_307.field_1672, button, action == GLFW.GLFW_PRESS);
    }

    /** With no screen open, moving the mouse turns the player. */
    public void cursor(double x, double y) {
        if (screen == null && field_1724 != null) {
            field_1724.yaw += (float) ((x - mouseX) * 0.15);
            field_1724.pitch = Math.max(-90, Math.min(90, field_1724.pitch + (float) ((y - mouseY) * 0.15)));
        }
        mouseX = x;
        mouseY = y;
    }

    public void scroll(double horizontal, double vertical) {
        if (screen != null) screen.method_25401(mouseX, mouseY, horizontal, vertical);
    }

    /** One game tick: none while the open screen pauses the game. */
    public void tick() {
        if (screen != null && screen.method_25421()) return;
        if (screen == null && field_1724 != null && field_1690.field_1894.method_1434()) {
            double d = 0.2158 * (field_1690.field_1867.method_1434() ? 1.3 : 1)
                    * (field_1690.field_1832.method_1434() ? 0.3 : 1);
            double yaw = Math.toRadians(field_1724.yaw);
            field_1724.x -= Math.sin(yaw) * d;
            field_1724.z += Math.cos(yaw) * d;
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** One frame: a plain backdrop where the world would be, the HUD, then the open screen. */
    public void render(class_332 ctx) {
        ctx.method_25294(0, 0, window.method_4486(), window.method_4502(), 0xFF5B7FA8);
        HudRenderCallback.EVENT.invoker().onHudRender(ctx, new class_9779() {});
        if (screen != null) screen.method_25394(ctx, (int) mouseX, (int) mouseY, 0);
    }
}
