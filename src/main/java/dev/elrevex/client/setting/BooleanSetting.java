package dev.elrevex.client.setting;

/**
 * Named on/off setting whose public value starts at the given default.
 */
public class BooleanSetting extends Setting {
    public boolean value;

    public BooleanSetting(String name, boolean def) {
        super(name);
        this.value = def;
    }
}
