// Stand-in for a key binding: counts presses not yet taken and holds the held state.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** The bindings that receive input: the options' own and those registered through Fabric. */
    public static final List<class_304> BOUND = new ArrayList<>();

    public final String translationKey;
    private final class_3675.class_307 type;
    private final int code;
    private int presses;
    private boolean held;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.translationKey = translationKey;
        this.type = type;
        this.code = code;
    }

    /** A press marks each matching binding held and queues one press; a release clears held. */
    public static void input(class_3675.class_307 type, int code, boolean pressed) {
        for (class_304 b : BOUND) {
            if (b.type != type || b.code != code) continue;
            b.held = pressed;
            if (pressed) b.presses++;
        }
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public boolean method_1434() { return held; }

    public void method_23481(boolean held) { this.held = held; }

    /** Stand-in for a key binding category. */
    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }
    }
}
