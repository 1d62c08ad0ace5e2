package dev.elrevex.client.module;

import dev.elrevex.client.setting.Setting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * A toggleable feature with a name, a category, an optional default key and its settings. The
 * description is not shown anywhere yet.
 */
public abstract class Module {
    private final String name;
    private final Category category;
    private final int defaultKey;
    /** Filled by subclass field initialisers through add(), which run after this one. */
    private final List<Setting> settings = new ArrayList<>();
    private boolean enabled;

    protected Module(String name, String description, Category category, int defaultKey) {
        this.name = name;
        this.category = category;
        this.defaultKey = defaultKey;
    }

    public String getName() { return name; }

    public Category getCategory() { return category; }

    public int getDefaultKey() { return defaultKey; }

    public List<Setting> getSettings() { return settings; }

    public boolean isEnabled() { return enabled; }

    /** onEnable/onDisable run only when the state actually changes. */
    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled) return;
        this.enabled = enabled;
        if (enabled) onEnable();
        else onDisable();
    }

    public void toggle() {
        setEnabled(!enabled);
    }

    protected <T extends Setting> T add(T setting) {
        settings.add(setting);
        return setting;
    }

    protected void onEnable() {}

    protected void onDisable() {}

    public void onTick(class_310 client) {}

    public void onRenderHud(class_332 context, class_310 client) {}
}
