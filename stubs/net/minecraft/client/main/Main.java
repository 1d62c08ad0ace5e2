// Stand-in for the game's and Fabric Loader's launch: makes the client in a small world, starts
// the client entrypoints that fabric.mod.json names, then runs ticks and frames until the window
// is closed.
package net.minecraft.client.main;

import static org.lwjgl.glfw.GLFW.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1041;
import net.minecraft.class_1304;
import net.minecraft.class_1702;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_640;
import net.minecraft.class_746;

public final class Main {
    private static final long TICK = 50_000_000L, SECOND = 1_000_000_000L;
    private static boolean screenshot;

    private Main() {}

    public static void main(String[] args) throws Exception {
        class_310 client = start();
        long window = client.method_22683().method_4490();
        glfwSetKeyCallback(window, (w, key, scancode, action, mods) -> {
            if (key == GLFW_KEY_F2 && action == GLFW_PRESS) screenshot = true;
            else client.key(key, action);
        });
        glfwSetMouseButtonCallback(window, (w, button, action, mods) -> client.mouseButton(button, action));
        glfwSetCursorPosCallback(window, (w, x, y) -> client.cursor(x, y));
        glfwSetScrollCallback(window, (w, x, y) -> client.scroll(x, y));
        long nextTick = System.nanoTime(), nextSecond = nextTick + SECOND;
        int frames = 0;
        while (!glfwWindowShouldClose(window)) {
            glfwPollEvents();
            long now = System.nanoTime();
            // Every due tick runs before the frame, with no cap, unlike the game, which runs at
            // most ten ticks per frame and drops the rest.
            for (; nextTick <= now; nextTick += TICK) client.tick();
            BufferedImage frame = new BufferedImage(client.method_22683().method_4486(),
                    client.method_22683().method_4502(), BufferedImage.TYPE_INT_ARGB);
            client.render(new class_332(frame));
            frames++;
            if (now >= nextSecond) {
                client.fps = frames;
                frames = 0;
                nextSecond += SECOND;
            }
            if (screenshot) {
                screenshot = false;
                String name = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd_HH.mm.ss")) + ".png";
                ImageIO.write(frame, "png", Files.createDirectories(Path.of("screenshots")).resolve(name).toFile());
            }
            Thread.sleep(Math.max(0, 16 - (System.nanoTime() - now) / 1_000_000));
        }
    }

    /** Makes the client with a player in a small world, then starts each client entrypoint. */
    public static class_310 start() throws Exception {
        class_310 client = new class_310(new class_1041());
        class_746 player = new class_746();
        player.x = 12.5;
        player.y = 64;
        player.z = -5.5;
        player.yaw = 180;
        player.health = 17;
        player.hunger = new class_1702(18);
        player.field_7520 = 7;
        player.mainHand = new class_1799("Diamond Sword");
        player.worn.put(class_1304.field_6169, new class_1799("Iron Helmet"));
        player.worn.put(class_1304.field_6174, new class_1799("Iron Chestplate"));
        player.worn.put(class_1304.field_6166, new class_1799("Iron Boots"));
        client.field_1724 = player;
        client.field_1687 = new class_638(54_000, class_2960.method_60655("minecraft", "plains"));
        client.network = new class_634();
        client.network.players.put(player.method_5667(), new class_640(42));
        client.network.players.put(UUID.randomUUID(), new class_640(87));
        try (Reader json = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // Each entry must be a plain class name, and only the client entrypoints run: Fabric
            // Loader also accepts object entries with an adapter and runs the main entrypoints
            // first.
            for (JsonElement entry : JsonParser.parseReader(json).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entry.getAsString()).getConstructor().newInstance()).onInitializeClient();
            }
        }
        return client;
    }
}
