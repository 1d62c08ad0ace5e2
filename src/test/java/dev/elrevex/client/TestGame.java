/*
 * Launches the game once in a static initialiser and shares that client with every test class. It
 * also provides helpers to find modules, choose which are on, and draw a frame that records its
 * draw calls. Because the client and its modules are shared, tests set state through only() and
 * restore it afterwards.
 */
package dev.elrevex.client;

import dev.elrevex.client.module.Module;
import dev.elrevex.client.module.ModuleManager;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.client.main.Main;

/** The game started once through its launch, as a player starts it, and a frame that records what it draws. */
final class TestGame {
    /**
     * A relative path, so it resolves against the working directory, as the FabricLoader stub's
     * config folder does.
     */
    static final Path CONFIG = Path.of("config", "elrevex.txt");
    static final class_310 CLIENT;
    static final List<String> ON_AT_START = new ArrayList<>();

    static {
        try {
            // Deleted before launch so start-up finds no file left by an earlier run.
            Files.deleteIfExists(CONFIG);
            CLIENT = Main.start();
        } catch (Exception e) {
            // A launch failure fails the class load, so every test that uses TestGame errors.
            throw new ExceptionInInitializerError(e);
        }
        // Recorded right after launch, before any test changes which modules are on.
        for (Module m : modules().getModules()) if (m.isEnabled()) ON_AT_START.add(m.getName());
    }

    private TestGame() {}

    static ModuleManager modules() { return ElrevexClient.getModuleManager(); }

    static Module module(String name) {
        for (Module m : modules().getModules()) if (m.getName().equals(name)) return m;
        // An unknown name throws, so a misspelt name fails the test.
        throw new IllegalArgumentException(name);
    }

    /** Turns exactly the named modules on, the rest off. */
    static void only(String... names) {
        // setEnabled skips modules already in the wanted state, so only modules that flip run
        // onEnable or onDisable.
        for (Module m : modules().getModules()) m.setEnabled(List.of(names).contains(m.getName()));
    }

    static Frame frame() {
        Frame f = new Frame();
        CLIENT.render(f);
        return f;
    }

    static final class Frame extends class_332 {
        /** Each text drawn, with its x, y and colour. */
        final Map<String, int[]> texts = new LinkedHashMap<>();
        final List<List<Integer>> fills = new ArrayList<>();
        final List<List<Integer>> items = new ArrayList<>();

        /**
         * 854x480 matches the window, which the positions asserted in the tests depend on.
         */
        Frame() { super(new BufferedImage(854, 480, BufferedImage.TYPE_INT_ARGB)); }

        @Override public void method_25294(int x1, int y1, int x2, int y2, int argb) {
            fills.add(List.of(x1, y1, x2, y2, argb));
        }

        @Override public void method_51433(class_327 r, String text, int x, int y, int argb, boolean shadow) {
            // Keyed by text, so a string drawn twice keeps only its last position and colour.
            texts.put(text, new int[]{x, y, argb});
        }

        @Override public void method_51427(class_1799 stack, int x, int y) {
            items.add(List.of(x, y));
        }
    }
}
