// Stand-in for the game window: a real GLFW window with no client API, on X11 when DISPLAY is
// set and on GLFW's null platform otherwise. The GUI scale is 1.
package net.minecraft;

import static org.lwjgl.glfw.GLFW.*;

public class class_1041 {
    private final long handle;

    public class_1041() {
        glfwInitHint(GLFW_PLATFORM, System.getenv("DISPLAY") != null ? GLFW_PLATFORM_X11 : GLFW_PLATFORM_NULL);
        if (!glfwInit()) throw new IllegalStateException("GLFW could not start");
        glfwWindowHint(GLFW_CLIENT_API, GLFW_NO_API);
        handle = glfwCreateWindow(854, 480, "Elrevex", 0, 0);
        if (handle == 0) throw new IllegalStateException("GLFW could not open a window");
    }

    public long method_4490() { return handle; }

    public int method_4486() {
        int[] width = new int[1];
        glfwGetWindowSize(handle, width, null);
        return width[0];
    }

    public int method_4502() {
        int[] height = new int[1];
        glfwGetWindowSize(handle, null, height);
        return height[0];
    }
}
