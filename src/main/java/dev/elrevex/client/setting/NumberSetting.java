/*
 * Holds a number bounded by min and max for a slider. fraction maps the value into 0 to 1, and
 * setFromFraction maps a slider position back, clamped and rounded when integer is set.
 */
package dev.elrevex.client.setting;

/** A {@code double} setting bounded by min/max for an adjustable slider. */
public class NumberSetting extends Setting {
    public double value, min, max;
    public final boolean integer;

    public NumberSetting(String name, double def, double min, double max, boolean integer) {
        super(name);
        this.value = def;
        this.min = min;
        this.max = max;
        this.integer = integer;
    }

    public int getInt() {
        return (int) Math.round(value);
    }

    public double get() {
        return value;
    }

    /**
     * Linear position between the bounds; e.g. value 50 with bounds 30 to 70 gives 0.5.
     */
    public double fraction() {
        return (value - min) / (max - min);
    }

    public void setFromFraction(double frac) {
        // Clamps to 0 to 1 first. E.g. frac 0.26 with bounds 30 to 70 gives 40.4, stored as 40
        // when integer is set.
        frac = frac < 0 ? 0 : frac > 1 ? 1 : frac;
        double v = min + (max - min) * frac;
        // Math.round yields a long, which is widened back to double on assignment.
        value = integer ? Math.round(v) : v;
    }

    public String display() {
        return integer ? String.valueOf(getInt()) : String.format("%.2f", value);
    }
}
