// Stand-in for the player: position, rotation, health, hunger, experience, held and worn items.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

/**
 * Health is a plain field with no clamp to zero or maximum health, unlike the game, whose setter
 * clamps it.
 */
public class class_746 {
    public double x, y, z;
    public float yaw, pitch, health = 20;
    public class_1702 hunger = new class_1702(20);
    public int field_7520;
    public class_1799 mainHand = class_1799.EMPTY;
    public final Map<class_1304, class_1799> worn = new EnumMap<>(class_1304.class);
    public final UUID uuid = UUID.randomUUID();

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public float method_36454() { return yaw; }

    public float method_36455() { return pitch; }

    public float method_6032() { return health; }

    public class_1702 method_7344() { return hunger; }

    public class_1799 method_6047() { return mainHand; }

    public class_1799 method_6118(class_1304 slot) { return worn.getOrDefault(slot, class_1799.EMPTY); }

    public UUID method_5667() { return uuid; }

    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
}
