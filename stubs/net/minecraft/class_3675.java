// Stand-in for the game's input utilities: only the input type is used.
package net.minecraft;

public class class_3675 {
    /** Stand-in for an input type: keyboard keys by GLFW key code, or mouse buttons. */
    public enum class_307 { field_1668, field_1672 }
}
