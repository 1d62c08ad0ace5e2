// Stand-in for the render tick counter, handed to the HUD callback.
package net.minecraft;

public interface class_9779 {}
