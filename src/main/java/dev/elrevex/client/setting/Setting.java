package dev.elrevex.client.setting;

/** A named configurable value belonging to a module. */
public abstract class Setting {
    public final String name;

    /**
     * The name is final. Each subclass holds its own value field.
     */
    protected Setting(String name) {
        this.name = name;
    }
}
