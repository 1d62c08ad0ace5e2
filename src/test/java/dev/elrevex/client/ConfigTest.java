/*
 * Checks that module state survives a Config.save followed by a Config.load into a fresh
 * ModuleManager, and how load handles a hand-written file. The second test deletes the shared
 * config file first, so its first load starts from the defaults. The file it then writes holds
 * out-of-range numbers, unreadable values, unknown names and lines with parts missing.
 */
package dev.elrevex.client;

import static dev.elrevex.client.TestGame.CONFIG;
import static org.junit.jupiter.api.Assertions.*;

import dev.elrevex.client.config.Config;
import dev.elrevex.client.module.ModuleManager;
import dev.elrevex.client.module.modules.Crosshair;
import dev.elrevex.client.module.modules.FovChanger;
import dev.elrevex.client.module.modules.Fullbright;
import dev.elrevex.client.module.modules.Watermark;
import dev.elrevex.client.module.modules.Zoom;
import dev.elrevex.client.setting.BooleanSetting;
import dev.elrevex.client.setting.NumberSetting;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class ConfigTest {
    /**
     * Reads the first setting of the module of the given type as a NumberSetting, which each
     * module checked here has first.
     */
    private static double number(ModuleManager m, Class<? extends dev.elrevex.client.module.Module> type) {
        return ((NumberSetting) m.get(type).getSettings().get(0)).value;
    }

    @Test
    void whatIsSavedLoadsBack() {
        ModuleManager saved = new ModuleManager();
        saved.get(Zoom.class).setEnabled(true);
        // Watermark comes on by default when no file exists, so saving it off checks that load can
        // switch a module off as well as on.
        saved.get(Watermark.class).setEnabled(false);
        ((NumberSetting) saved.get(Crosshair.class).getSettings().get(0)).value = 9;
        ((BooleanSetting) saved.get(Crosshair.class).getSettings().get(1)).value = false;
        Config.save(saved);
        ModuleManager loaded = new ModuleManager();
        Config.load(loaded);
        assertTrue(loaded.get(Zoom.class).isEnabled());
        assertFalse(loaded.get(Watermark.class).isEnabled());
        assertEquals(9, number(loaded, Crosshair.class));
        assertFalse(((BooleanSetting) loaded.get(Crosshair.class).getSettings().get(1)).value);
    }

    @Test
    void loadClampsKeepsAndSkipsWhatItCannotUse() throws Exception {
        Files.deleteIfExists(CONFIG);
        ModuleManager m = new ModuleManager();
        Config.load(m);
        assertTrue(m.get(Watermark.class).isEnabled());
        // Each line is name|enabled;setting=value. Crosshair's Size 99 must clamp to the slider
        // maximum of 12, and Dot=0 must read as false while the unknown Colour is passed over.
        // Zoom must stay off, with its 30 kept despite abc. TRUE must count as on, and FOV's -5
        // must clamp up to 30. The unknown module, the bare Watermark line, the blank line and the
        // valueless Gamma must change nothing.
        Files.write(CONFIG, List.of("Crosshair|true;Size=99;Dot=0;Colour=3", "Zoom|yes;Zoom FOV=abc",
                "FOV|TRUE;FOV=-5", "Nobody|true", "Watermark", "", "Fullbright|true;Gamma"));
        Config.load(m);
        assertTrue(m.get(Crosshair.class).isEnabled());
        assertEquals(12, number(m, Crosshair.class));
        assertFalse(((BooleanSetting) m.get(Crosshair.class).getSettings().get(1)).value);
        assertFalse(m.get(Zoom.class).isEnabled());
        assertEquals(30, number(m, Zoom.class));
        assertTrue(m.get(FovChanger.class).isEnabled());
        assertEquals(30, number(m, FovChanger.class));
        assertTrue(m.get(Watermark.class).isEnabled());
        assertTrue(m.get(Fullbright.class).isEnabled());
        assertEquals(1, number(m, Fullbright.class));
    }
}
