// Stand-in for a registry key.
package net.minecraft;

public record class_5321(class_2960 id) {
    public class_2960 method_29177() { return id; }
}
