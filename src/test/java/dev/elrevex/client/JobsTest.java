/*
 * Drives the client's jobs through key events, ticks and frames on TestGame's launched client: the
 * defaults at start, hotkeys and saving, the click GUI, panel scrolling, and modules that hold
 * game options or bindings. Presses only queue on bindings and take effect at the next tick().
 * Tests that read the config delete it first, so the lines they find come from saves made during
 * the test.
 */
package dev.elrevex.client;

import static dev.elrevex.client.TestGame.CLIENT;
import static dev.elrevex.client.TestGame.CONFIG;
import static dev.elrevex.client.TestGame.frame;
import static dev.elrevex.client.TestGame.module;
import static dev.elrevex.client.TestGame.only;
import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import dev.elrevex.client.gui.ClickGuiScreen;
import dev.elrevex.client.setting.NumberSetting;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_304;
import net.minecraft.class_7172;

import org.junit.jupiter.api.Test;

class JobsTest {
    /**
     * A full tap: the binding queues one press but is not left held.
     */
    private static void press(int key) {
        CLIENT.key(key, GLFW_PRESS);
        CLIENT.key(key, GLFW_RELEASE);
    }

    @Test
    void startLoadsTheEntrypointWithDefaultModulesAndKeys() {
        assertEquals(List.of("Watermark", "FPS", "CPS", "Coords", "Keystrokes", "ModuleList"), TestGame.ON_AT_START);
        // Only bindings with this prefix are kept, which leaves out the options' own bindings that
        // are also in BOUND. The order is the order of registration.
        assertEquals(List.of("key.elrevex.opengui", "key.elrevex.fullbright", "key.elrevex.zoom", "key.elrevex.togglesprint"),
                class_304.BOUND.stream().map(b -> b.translationKey).filter(k -> k.startsWith("key.elrevex.")).toList());
    }

    @Test
    void hotkeysToggleAtTheNextTickAndSave() throws Exception {
        only();
        Files.deleteIfExists(CONFIG);
        press(GLFW_KEY_B);
        press(GLFW_KEY_V);
        press(GLFW_KEY_R);
        // Nothing changes until a tick takes the queued presses.
        assertFalse(module("Fullbright").isEnabled());
        CLIENT.tick();
        assertTrue(module("Fullbright").isEnabled() && module("Zoom").isEnabled() && module("ToggleSprint").isEnabled());
        assertTrue(Files.readAllLines(CONFIG).containsAll(
                List.of("Fullbright|true;Gamma=1.0", "Zoom|true;Zoom FOV=30.0", "ToggleSprint|true")));
        // Every press queued before a tick counts.
        press(GLFW_KEY_B);
        // Fullbright is on, so two presses before one tick must leave it on again. That shows both
        // queued presses are taken, not just one.
        press(GLFW_KEY_B);
        CLIENT.tick();
        assertTrue(module("Fullbright").isEnabled());
        only();
    }

    @Test
    void rightShiftOpensTheGuiWithoutPausingAndClosingSaves() throws Exception {
        only("Zoom");
        Files.deleteIfExists(CONFIG);
        // With Zoom on, the FOV is set to 99 while the GUI is open. The next tick still puts it
        // back to 30, so the GUI does not pause ticks.
        press(GLFW_KEY_RIGHT_SHIFT);
        CLIENT.tick();
        assertInstanceOf(ClickGuiScreen.class, CLIENT.screen);
        assertTrue(frame().texts.keySet().containsAll(List.of("HUD", "Render", "Movement")));
        class_7172<Integer> fov = CLIENT.field_1690.method_41808();
        fov.method_41748(99);
        CLIENT.tick();
        assertEquals(30, fov.method_41753());
        module("Crosshair").toggle();
        // With a screen open, Escape goes to the screen's close method instead of the bindings.
        // The check that follows shows that closing wrote the config.
        CLIENT.key(GLFW_KEY_ESCAPE, GLFW_PRESS);
        assertNull(CLIENT.screen);
        assertTrue(Files.readAllLines(CONFIG).contains("Crosshair|true;Size=5.0;Dot=1"));
        only();
    }

    @Test
    void theWheelMovesEveryPanelAndPositionsStayOnReopening() {
        CLIENT.method_1507(new ClickGuiScreen());
        TestGame.Frame before = frame();
        // Two wheel notches move every panel down 36 px, 18 per notch. A new ClickGuiScreen shows
        // the same offset, so positions outlast one screen. Scrolling back by -2 afterwards
        // restores them for other tests.
        CLIENT.scroll(0, 2);
        CLIENT.key(GLFW_KEY_ESCAPE, GLFW_PRESS);
        CLIENT.method_1507(new ClickGuiScreen());
        TestGame.Frame after = frame();
        for (String title : List.of("HUD", "Render", "Movement")) {
            assertEquals(before.texts.get(title)[0], after.texts.get(title)[0]);
            assertEquals(before.texts.get(title)[1] + 36, after.texts.get(title)[1]);
        }
        CLIENT.scroll(0, -2);
        CLIENT.key(GLFW_KEY_ESCAPE, GLFW_PRESS);
    }

    @Test
    void viewTogglesSetTheirOptionWhileOnAndPutBackWhatTheyFound() {
        only();
        class_7172<Integer> fov = CLIENT.field_1690.method_41808();
        class_7172<Double> gamma = CLIENT.field_1690.method_42473();
        // Trace: Fullbright's tick sets gamma to 1.0, and switching it off puts back 0.4 at once.
        // Zoom at its left end then gives 30. Turning Zoom off restores 85, FOV's tick makes it
        // 100, and turning FOV off gives 85 again.
        fov.method_41748(85);
        gamma.method_41748(0.4);
        only("Fullbright");
        CLIENT.tick();
        assertEquals(1.0, gamma.method_41753());
        only("Zoom");
        assertEquals(0.4, gamma.method_41753());
        // The option refuses a FOV under 30, so the slider's left end must stay within its range.
        ((NumberSetting) module("Zoom").getSettings().get(0)).setFromFraction(0);
        CLIENT.tick();
        assertEquals(30, fov.method_41753());
        only("FOV");
        assertEquals(85, fov.method_41753());
        CLIENT.tick();
        assertEquals(100, fov.method_41753());
        only();
        assertEquals(85, fov.method_41753());
    }

    @Test
    void movementTogglesHoldTheirBindingWhileOn() {
        only("ToggleSprint", "ToggleSneak");
        // One tick is enough for both bindings to read held. Switching the modules off releases
        // them straight away, with no tick.
        CLIENT.tick();
        assertTrue(CLIENT.field_1690.field_1867.method_1434() && CLIENT.field_1690.field_1832.method_1434());
        only();
        assertFalse(CLIENT.field_1690.field_1867.method_1434() || CLIENT.field_1690.field_1832.method_1434());
    }
}
