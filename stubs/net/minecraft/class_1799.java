// Stand-in for an item stack: a named item, or the empty stack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null);
    private final String name;

    public class_1799(String name) { this.name = name; }

    public boolean method_7960() { return name == null; }

    public class_2561 method_7964() { return class_2561.method_43470(name); }
}
