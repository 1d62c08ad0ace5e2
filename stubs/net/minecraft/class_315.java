// Stand-in for the game options: the movement and mouse key bindings, FOV (30 to 110) and gamma
// (0 to 1).
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_315 {
    /**
     * Every binding here is given the movement category; in the game, attack and use belong to
     * gameplay.
     */
    private static final class_304.class_11900 CATEGORY =
            class_304.class_11900.method_74698(class_2960.method_60655("minecraft", "movement"));

    public final class_304 field_1894 = key("forward", class_3675.class_307.field_1668, GLFW.GLFW_KEY_W);
    public final class_304 field_1913 = key("left", class_3675.class_307.field_1668, GLFW.GLFW_KEY_A);
    public final class_304 field_1881 = key("back", class_3675.class_307.field_1668, GLFW.GLFW_KEY_S);
    public final class_304 field_1849 = key("right", class_3675.class_307.field_1668, GLFW.GLFW_KEY_D);
    public final class_304 field_1886 = key("attack", class_3675.class_307.field_1672, GLFW.GLFW_MOUSE_BUTTON_LEFT);
    public final class_304 field_1904 = key("use", class_3675.class_307.field_1672, GLFW.GLFW_MOUSE_BUTTON_RIGHT);
    public final class_304 field_1903 = key("jump", class_3675.class_307.field_1668, GLFW.GLFW_KEY_SPACE);
    public final class_304 field_1832 = key("sneak", class_3675.class_307.field_1668, GLFW.GLFW_KEY_LEFT_SHIFT);
    public final class_304 field_1867 = key("sprint", class_3675.class_307.field_1668, GLFW.GLFW_KEY_LEFT_CONTROL);
    private final class_7172<Integer> fov = new class_7172<>(70, v -> v >= 30 && v <= 110);
    private final class_7172<Double> gamma = new class_7172<>(0.5, v -> v >= 0 && v <= 1);

    private static class_304 key(String name, class_3675.class_307 type, int code) {
        class_304 binding = new class_304("key." + name, type, code, CATEGORY);
        class_304.BOUND.add(binding);
        return binding;
    }

    public class_7172<Integer> method_41808() { return fov; }

    public class_7172<Double> method_42473() { return gamma; }
}
