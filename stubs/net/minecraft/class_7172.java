// Stand-in for an option value of the game options. As in the game, a value that the option's
// range refuses is logged and the option falls back to its default.
package net.minecraft;

import java.util.function.Predicate;

public class class_7172<T> {
    private final T defaultValue;
    private final Predicate<T> valid;
    private T value;

    public class_7172(T value, Predicate<T> valid) {
        this.defaultValue = value;
        this.valid = valid;
        this.value = value;
    }

    public T method_41753() { return value; }

    public void method_41748(T value) {
        if (valid.test(value)) {
            this.value = value;
        } else {
            System.err.println("Illegal option value " + value);
            this.value = defaultValue;
        }
    }
}
