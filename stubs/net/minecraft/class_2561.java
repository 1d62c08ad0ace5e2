// Stand-in for a text component (an interface in the game): literal text only.
package net.minecraft;

public interface class_2561 {
    static class_2561 method_43470(String text) { return () -> text; }

    String getString();
}
