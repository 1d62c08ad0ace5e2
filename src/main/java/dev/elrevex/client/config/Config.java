/*
 * Persists every module's enabled flag and setting values to elrevex.txt in the loader's config
 * directory, one text line per module in the form Name|enabled;setting=value;... save rebuilds and
 * rewrites the whole file from the manager's current state. load matches each line back by exact
 * module and setting names and skips anything it cannot match or parse. Both return quietly on I/O
 * errors.
 */
package dev.elrevex.client.config;

import dev.elrevex.client.module.Module;
import dev.elrevex.client.module.ModuleManager;
import dev.elrevex.client.setting.BooleanSetting;
import dev.elrevex.client.setting.NumberSetting;
import dev.elrevex.client.setting.Setting;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

/** Saves/loads module enabled + setting values to <game>/config/elrevex.txt. */
public final class Config {
    private Config() {}

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("elrevex.txt");
    }

    /**
     * For example, module "Speed" enabled with BooleanSetting "Jump" true and NumberSetting
     * "Factor" 1.5 writes Speed|true;Jump=1;Factor=1.5. Other setting types get an empty value
     * after '='. Names must not contain '|', ';' or '=', because load splits on them.
     */
    public static void save(ModuleManager manager) {
        if (manager == null) return;
        List<String> lines = new ArrayList<>();
        for (Module m : manager.getModules()) {
            StringBuilder sb = new StringBuilder();
            sb.append(m.getName()).append('|').append(m.isEnabled());
            for (Setting s : m.getSettings()) {
                sb.append(';').append(s.name).append('=');
                if (s instanceof BooleanSetting b) sb.append(b.value ? '1' : '0');
                else if (s instanceof NumberSetting n) sb.append(n.value);
            }
            lines.add(sb.toString());
        }
        try {
            // The whole file is replaced each time, so modules not in the manager drop out of it.
            Files.write(file(), lines);
        } catch (IOException ignored) {}
    }

    public static void load(ModuleManager manager) {
        if (manager == null) return;
        Path path = file();
        if (!Files.exists(path)) return;
        List<String> lines;
        try {
            lines = Files.readAllLines(path);
        } catch (IOException e) {
            return;
        }
        for (String line : lines) {
            if (line.isBlank()) continue;
            // A limit of 2 splits only at the first '|', keeping the name apart from everything
            // after it.
            String[] head = line.split("\\|", 2);
            if (head.length < 2) continue;
            Module m = findModule(manager, head[0]);
            if (m == null) continue;
            // parts[0] is the enabled flag, which is why the settings loop below starts at 1.
            String[] parts = head[1].split(";");
            for (int i = 1; i < parts.length; i++) { // skip enabled flag
                String[] kv = parts[i].split("=", 2);
                if (kv.length < 2) continue;
                Setting s = findSetting(m, kv[0]);
                if (s instanceof BooleanSetting b) {
                    b.value = kv[1].equals("1");
                } else if (s instanceof NumberSetting n) {
                    // The parsed number is clamped to [min, max]; with min 0 and max 10, "15"
                    // loads as 10. Unparsable text leaves the current value.
                    try { n.value = Math.max(n.min, Math.min(n.max, Double.parseDouble(kv[1]))); }
                    catch (NumberFormatException ignored) {}
                }
            }
            // Applied after the settings are restored, so whatever setEnabled does runs with the
            // loaded values. Anything other than "true" (in any case) means disabled.
            m.setEnabled(Boolean.parseBoolean(parts[0]));
        }
    }

    /**
     * Linear search by exact, case-sensitive name; the first match wins.
     */
    private static Module findModule(ModuleManager manager, String name) {
        for (Module m : manager.getModules()) if (m.getName().equals(name)) return m;
        return null;
    }

    private static Setting findSetting(Module m, String name) {
        for (Setting s : m.getSettings()) if (s.name.equals(name)) return s;
        return null;
    }
}
