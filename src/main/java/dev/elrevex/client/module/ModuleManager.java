/*
 * Keeps every module in one list, builds them in a fixed order in the constructor and then
 * switches six of them on. onTick and onRenderHud pass each call only to modules whose isEnabled
 * is true, walking the list in insertion order. get looks up a single module by its class, and
 * getByCategory filters by category; both scan the same list. Since every loop uses that order,
 * the order of the add calls is also the order in which module callbacks run.
 */
package dev.elrevex.client.module;

import dev.elrevex.client.module.modules.ArmorHud;
import dev.elrevex.client.module.modules.BiomeHud;
import dev.elrevex.client.module.modules.ClockHud;
import dev.elrevex.client.module.modules.CoordsHud;
import dev.elrevex.client.module.modules.CpsHud;
import dev.elrevex.client.module.modules.Crosshair;
import dev.elrevex.client.module.modules.DayHud;
import dev.elrevex.client.module.modules.DirectionHud;
import dev.elrevex.client.module.modules.FovChanger;
import dev.elrevex.client.module.modules.FpsGraphHud;
import dev.elrevex.client.module.modules.FpsHud;
import dev.elrevex.client.module.modules.Fullbright;
import dev.elrevex.client.module.modules.HealthHud;
import dev.elrevex.client.module.modules.HeldItemHud;
import dev.elrevex.client.module.modules.HungerHud;
import dev.elrevex.client.module.modules.KeystrokesHud;
import dev.elrevex.client.module.modules.MemoryHud;
import dev.elrevex.client.module.modules.ModuleListHud;
import dev.elrevex.client.module.modules.PingHud;
import dev.elrevex.client.module.modules.PlayersHud;
import dev.elrevex.client.module.modules.RightCpsHud;
import dev.elrevex.client.module.modules.RotationsHud;
import dev.elrevex.client.module.modules.SessionHud;
import dev.elrevex.client.module.modules.SpeedHud;
import dev.elrevex.client.module.modules.ToggleSneak;
import dev.elrevex.client.module.modules.ToggleSprint;
import dev.elrevex.client.module.modules.Watermark;
import dev.elrevex.client.module.modules.XpHud;
import dev.elrevex.client.module.modules.Zoom;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;

public class ModuleManager {
    /**
     * Insertion order is kept and shared by every method here, so it decides which module's onTick
     * or onRenderHud runs first.
     */
    private final List<Module> modules = new ArrayList<>();

    /**
     * All add calls must come before the setEnabled calls below: get returns null for a class not
     * yet in the list, and calling setEnabled on that null would throw NullPointerException.
     */
    public ModuleManager() {
        // HUD/info
        modules.add(new Watermark());
        modules.add(new FpsHud());
        modules.add(new CpsHud());
        modules.add(new CoordsHud());
        modules.add(new SpeedHud());
        modules.add(new DirectionHud());
        modules.add(new RotationsHud());
        modules.add(new PingHud());
        modules.add(new ClockHud());
        modules.add(new MemoryHud());
        modules.add(new SessionHud());
        modules.add(new ArmorHud());
        modules.add(new FpsGraphHud());
        modules.add(new KeystrokesHud());
        modules.add(new ModuleListHud());
        modules.add(new HealthHud());
        modules.add(new HungerHud());
        modules.add(new XpHud());
        modules.add(new HeldItemHud());
        modules.add(new DayHud());
        modules.add(new PlayersHud());
        modules.add(new BiomeHud());
        modules.add(new RightCpsHud());
        // Utility / Render
        modules.add(new Fullbright());
        modules.add(new Zoom());
        modules.add(new FovChanger());
        modules.add(new Crosshair());
        modules.add(new ToggleSprint());
        modules.add(new ToggleSneak());
        // enabled by default
        get(Watermark.class).setEnabled(true);
        get(FpsHud.class).setEnabled(true);
        get(CpsHud.class).setEnabled(true);
        get(CoordsHud.class).setEnabled(true);
        get(KeystrokesHud.class).setEnabled(true);
        get(ModuleListHud.class).setEnabled(true);
    }

    /**
     * Returns the field itself, so a caller that adds or removes entries changes what every later
     * loop here sees.
     */
    public List<Module> getModules() { return modules; }

    /**
     * Builds a fresh list on each call, matching category with ==, and keeps list order; a
     * category with no modules gives an empty list.
     */
    public List<Module> getByCategory(Category c) {
        List<Module> out = new ArrayList<>();
        for (Module m : modules) if (m.getCategory() == c) out.add(m);
        return out;
    }

    /**
     * Returns the first module that is an instance of clazz, so a supertype such as Module.class
     * matches the first entry, Watermark. If no entry matches it returns null. The unchecked cast
     * cannot fail because isInstance was checked first.
     */
    @SuppressWarnings("unchecked")
    public <T extends Module> T get(Class<T> clazz) {
        for (Module m : modules) if (clazz.isInstance(m)) return (T) m;
        return null;
    }

    /**
     * Disabled modules receive no tick at all; each enabled module's own onTick decides what to do
     * with the client.
     */
    public void onTick(class_310 client) {
        for (Module m : modules) if (m.isEnabled()) m.onTick(client);
    }

    /**
     * Passes the same context to each enabled module in list order; disabled modules are skipped
     * entirely.
     */
    public void onRenderHud(class_332 context, class_310 client) {
        for (Module m : modules) if (m.isEnabled()) m.onRenderHud(context, client);
    }
}
