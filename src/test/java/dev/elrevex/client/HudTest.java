/*
 * Renders HUD modules on TestGame's one launched client and checks what each frame records: text
 * with its position and colour, fill rectangles and item positions. Each test switches on just the
 * modules it needs with only(), changes player or client state, draws with frame(), then restores
 * that state. Every test shares the same client, so state left behind would change the next test's
 * results.
 */
package dev.elrevex.client;

import static dev.elrevex.client.TestGame.CLIENT;
import static dev.elrevex.client.TestGame.frame;
import static dev.elrevex.client.TestGame.module;
import static dev.elrevex.client.TestGame.only;
import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import dev.elrevex.client.setting.BooleanSetting;
import dev.elrevex.client.setting.NumberSetting;

import java.util.List;
import java.util.Map;

import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class HudTest {
    private static final String[] READOUTS = {"Watermark", "FPS", "CPS", "RCPS", "Coords", "Speed", "Direction",
            "Rotations", "Ping", "Clock", "Memory", "Session", "Health", "Hunger", "XP Level", "HeldItem", "Day",
            "Players", "Biome"};

    /**
     * Used for readouts whose value varies. It returns the first recorded text starting with the
     * prefix, or null if none, which makes the matches() calls below throw.
     */
    private static String text(TestGame.Frame frame, String start) {
        return frame.texts.keySet().stream().filter(t -> t.startsWith(start)).findFirst().orElse(null);
    }

    @Test
    void readoutsDrawTheirTextInTheLaunchWorld() {
        only(READOUTS);
        CLIENT.fps = 60;
        // One frame is drawn before x moves by 1 and one after, so Speed has movement to measure
        // and must not read 0.00. The XYZ checked below, 13.5, is the moved position, and x is put
        // back afterwards.
        frame();
        CLIENT.field_1724.x += 1;
        TestGame.Frame frame = frame();
        CLIENT.field_1724.x -= 1;
        for (String expected : List.of("ELREVEX", " client", "FPS: 60", "CPS: 0", "RCPS: 0", "XYZ: 13.5, 64.0, -5.5",
                "Facing: North", "Yaw 180.0  Pitch 0.0", "Ping: 42ms", "HP: 17.0", "Hunger: 18", "XP: 7",
                "Held: Diamond Sword", "Day: 2", "Players: 2", "Biome: plains")) {
            assertTrue(frame.texts.containsKey(expected), expected);
        }
        // Clock, Memory and Session values change from run to run, so only their format is
        // checked. Session's hours must read 00.
        assertTrue(text(frame, "Time: ").matches("Time: \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(text(frame, "Mem: ").matches("Mem: \\d+/\\d+ MB"));
        assertTrue(text(frame, "Session: ").matches("Session: 00:\\d\\d:\\d\\d"));
        assertNotEquals("Speed: 0.00 b/s", text(frame, "Speed: "));
        only();
    }

    @Test
    void directionCoversEveryQuarterOfAnyYaw() {
        only("Direction");
        // Covers wrapping. For -90, (-90 % 360 + 360) % 360 gives 270, then floor((270 + 45) / 90)
        // = 3, which is East. For 440 it gives 80, then floor(125 / 90) = 1, which is West.
        Map<Float, String> facing = Map.of(0f, "South", 90f, "West", 180f, "North", 270f, "East", -90f, "East",
                440f, "West");
        for (Map.Entry<Float, String> e : facing.entrySet()) {
            CLIENT.field_1724.yaw = e.getKey();
            assertNotNull(frame().texts.get("Facing: " + e.getValue()), e.toString());
        }
        // Restores yaw 180, which the readout test expects to show as North and Yaw 180.0.
        CLIENT.field_1724.yaw = 180;
        only();
    }

    @Test
    void outsideAWorldOnlyWorldFreeReadoutsDraw() {
        only(READOUTS);
        // ArmorHUD is also on so the test can check that it draws no items without a player.
        module("ArmorHUD").setEnabled(true);
        class_746 player = CLIENT.field_1724;
        class_638 world = CLIENT.field_1687;
        class_634 network = CLIENT.network;
        // Player, world and network are cleared to stand for being outside a world. They are
        // restored before any assertion, so a failing check cannot leave the shared client without
        // them.
        CLIENT.field_1724 = null;
        CLIENT.field_1687 = null;
        CLIENT.network = null;
        TestGame.Frame frame = frame();
        CLIENT.field_1724 = player;
        CLIENT.field_1687 = world;
        CLIENT.network = network;
        for (String drawn : frame.texts.keySet()) {
            assertTrue(drawn.matches("(ELREVEX| client|FPS|CPS|RCPS|Time|Mem|Session).*"), drawn);
        }
        assertTrue(frame.items.isEmpty());
        only();
    }

    @Test
    void armorGraphKeystrokesAndModuleListDraw() {
        only("ArmorHUD", "FPS Graph", "Keystrokes", "ModuleList");
        CLIENT.fps = 60;
        // Two frames at 60 then 30 FPS give the graph two samples. The older bar is 40 px tall
        // (436 to 476) and the newest is 20 px (456 to 476), half of it.
        frame();
        CLIENT.fps = 30;
        TestGame.Frame frame = frame();
        // Head, chest and feet are worn; the legs slot stays blank.
        assertEquals(List.of(List.of(391, 421), List.of(409, 421), List.of(445, 421)), frame.items);
        // The newest sample on the right, scaled to the largest one.
        assertTrue(frame.fills.containsAll(List.of(List.of(848, 436, 849, 476, 0xFFFFFFFF),
                List.of(849, 456, 850, 476, 0xFFFFFFFF))));
        // Pressing W with no screen open marks the W binding held, which turns the W box's text
        // from white to 0xFF101010.
        assertEquals(0xFFFFFFFF, frame.texts.get("W")[2]);
        CLIENT.key(GLFW_KEY_W, GLFW_PRESS);
        assertEquals(0xFF101010, frame().texts.get("W")[2]);
        CLIENT.key(GLFW_KEY_W, GLFW_RELEASE);
        // Widest first, equal widths in registration order, right-aligned.
        int y = 2;
        for (String name : List.of("Keystrokes", "ModuleList", "FPS Graph", "ArmorHUD")) {
            assertArrayEquals(new int[]{851 - CLIENT.field_1772.method_1727(name), y, 0xFFFFFFFF}, frame.texts.get(name));
            y += 10;
        }
        only();
    }

    @Test
    void crosshairFollowsItsSizeAndDot() {
        only("Crosshair");
        NumberSetting size = (NumberSetting) module("Crosshair").getSettings().get(0);
        BooleanSetting dot = (BooleanSetting) module("Crosshair").getSettings().get(1);
        // The window is 854x480, so the centre is 427,240. At size 5 the left arm spans 420 to 425
        // and the dot is 427 to 428. At size 12 the arm starts at 413, growing left with its inner
        // end fixed at 425.
        assertTrue(frame().fills.containsAll(List.of(List.of(420, 240, 425, 241, 0xFFFFFFFF),
                List.of(427, 240, 428, 241, 0xFFFFFFFF))));
        size.value = 12;
        dot.value = false;
        TestGame.Frame frame = frame();
        assertTrue(frame.fills.contains(List.of(413, 240, 425, 241, 0xFFFFFFFF)));
        assertFalse(frame.fills.contains(List.of(427, 240, 428, 241, 0xFFFFFFFF)));
        // Puts Crosshair's defaults back for the tests that follow.
        size.value = 5;
        dot.value = true;
        only();
    }
}
