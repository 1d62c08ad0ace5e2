/*
 * Tests the click GUI's Panel on its own, without a screen. A panel is built at 0,0, 110 wide,
 * from one category's modules, and presses, drags and update() calls are fed in directly. It
 * checks toggling, expanding, setting rows, slider dragging and rounding, and that a closed panel
 * takes no presses.
 */
package dev.elrevex.client;

import static dev.elrevex.client.TestGame.module;
import static dev.elrevex.client.TestGame.modules;
import static dev.elrevex.client.TestGame.only;
import static org.junit.jupiter.api.Assertions.*;

import dev.elrevex.client.gui.Panel;
import dev.elrevex.client.module.Category;
import dev.elrevex.client.setting.BooleanSetting;
import dev.elrevex.client.setting.NumberSetting;

import org.junit.jupiter.api.Test;

class PanelTest {
    @Test
    void pressesToggleExpandFlipAndSlide() {
        only();
        // Rows from y 16, 15 px each: Fullbright, Zoom, FOV, Crosshair.
        Panel panel = new Panel("Render", modules().getByCategory(Category.RENDER), 0, 0, 110);
        NumberSetting size = (NumberSetting) module("Crosshair").getSettings().get(0);
        BooleanSetting dot = (BooleanSetting) module("Crosshair").getSettings().get(1);
        // y 20 falls in the first row, 16 to 30.
        assertTrue(panel.onLeftPress(50, 20));
        assertTrue(module("Fullbright").isEnabled());
        // y 65 falls in the fourth row, 61 to 75, which is Crosshair.
        assertTrue(panel.onRightPress(50, 65));
        panel.update(1, -1, -1);
        // Crosshair's settings below its row: Size from y 76, Dot from y 90.
        assertTrue(panel.onLeftPress(50, 95));
        assertFalse(dot.value);
        // Pressing at x 0, the slider's left end, sets the minimum of 1.
        panel.onLeftPress(0, 80);
        assertEquals(1, size.value);
        // 55 is half of the 110 width, so 1 + 0.5 × 11 = 6.5, which rounds to 7. At 500 the value
        // clamps to 12, and after release drags no longer move it.
        panel.onLeftDrag(55);
        assertEquals(7, size.value);
        panel.onLeftDrag(500);
        assertEquals(12, size.value);
        panel.onLeftRelease();
        panel.onLeftDrag(0);
        assertEquals(12, size.value);
        panel.open = false;
        panel.update(0.05, -1, -1);
        // A closed panel takes no press at the first row's y, so Fullbright stays on.
        assertFalse(panel.onLeftPress(50, 20));
        assertTrue(module("Fullbright").isEnabled());
        size.value = 5;
        dot.value = true;
        only();
    }

    @Test
    void onlyModulesWithSettingsExpand() {
        // Watermark, the first HUD row, has no settings.
        assertFalse(new Panel("HUD", modules().getByCategory(Category.HUD), 0, 0, 110).onRightPress(50, 20));
    }

    @Test
    void slidersRoundOnlyWholeNumberSettings() {
        NumberSetting fraction = new NumberSetting("Gamma", 10, 0, 10, false);
        // With the last flag false the value is not rounded: a quarter of the 0 to 10 range gives
        // 2.5.
        fraction.setFromFraction(0.25);
        assertEquals(2.5, fraction.value);
    }
}
