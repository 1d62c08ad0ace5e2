// Stand-in for the client world: its time of day and one biome throughout.
package net.minecraft;

import java.util.Optional;

public class class_638 {
    private final long time;
    private final class_6880 biome;

    public class_638(long time, class_2960 biome) {
        this.time = time;
        this.biome = () -> Optional.of(new class_5321(biome));
    }

    public long method_8532() { return time; }

    public class_6880 method_23753(class_2338 pos) { return biome; }
}
