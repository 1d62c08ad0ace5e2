/*
 * Boots the client at mod start: it builds the module manager, restores saved state from Config,
 * registers a GUI key binding plus one binding per module that has a default key, then hooks the
 * end-of-tick and HUD-render callbacks. On each tick it handles GUI-key presses first, then
 * module-key presses, then lets the manager tick the modules. Each module-key press toggles its
 * module and saves the config. The manager is held in a static field so the screen and other code
 * reach it through getModuleManager.
 */
package dev.elrevex.client;

import dev.elrevex.client.config.Config;
import dev.elrevex.client.gui.ClickGuiScreen;
import dev.elrevex.client.module.Module;
import dev.elrevex.client.module.ModuleManager;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class ElrevexClient implements ClientModInitializer {
    public static final class_304.class_11900 CATEGORY = class_304.class_11900.method_74698(class_2960.method_60655("elrevex", "main"));
    /**
     * Null until onInitializeClient runs, so getModuleManager returns null before then.
     */
    private static ModuleManager moduleManager;

    public static ModuleManager getModuleManager() {
        return moduleManager;
    }

    private class_304 openGuiKey;
    private final Map<class_304, Module> moduleKeys = new HashMap<>();

    @Override
    public void onInitializeClient() {
        moduleManager = new ModuleManager();
        // Any exception while loading is swallowed, so startup goes on with whatever state loading
        // had reached.
        try { Config.load(moduleManager); } catch (Exception ignored) {}

        openGuiKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.elrevex.opengui", class_3675.class_307.field_1668, GLFW.GLFW_KEY_RIGHT_SHIFT, CATEGORY));

        // Register a keybind for each module that has a default key
        for (Module module : moduleManager.getModules()) {
            // A default key of GLFW_KEY_UNKNOWN means the module gets no keybinding and can only be
            // toggled from the GUI.
            if (module.getDefaultKey() != GLFW.GLFW_KEY_UNKNOWN) {
                // The binding id comes from the module name, lowercased with spaces turned into
                // underscores; for example "Auto Sprint" gives key.elrevex.auto_sprint.
                class_304 kb = KeyBindingHelper.registerKeyBinding(
                        new class_304("key.elrevex." + module.getName().toLowerCase().replace(" ", "_"),
                                class_3675.class_307.field_1668, module.getDefaultKey(), CATEGORY));
                // This map is the only link the tick callback has from a pressed binding back to
                // its module.
                moduleKeys.put(kb, module);
            }
        }

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The while loop handles each queued press, so two presses in one tick open a new
            // screen twice.
            while (openGuiKey.method_1436()) {
                client.method_1507(new ClickGuiScreen());
            }
            for (Map.Entry<class_304, Module> e : moduleKeys.entrySet()) {
                while (e.getKey().method_1436()) {
                    e.getValue().toggle();
                    // Saving after every toggle keeps the file current without waiting for the GUI
                    // to close.
                    Config.save(moduleManager);
                }
            }
            // Modules tick after key handling, so a module toggled this tick is ticked in its new
            // state.
            moduleManager.onTick(client);
        });

        // The callback ignores the tick counter and passes the client singleton to the manager.
        HudRenderCallback.EVENT.register((context, tickCounter) ->
                moduleManager.onRenderHud(context, class_310.method_1551()));
    }
}
