package dev.elrevex.client.module;

/** Module groups. Declaration order is the order of the click GUI's panels. */
public enum Category {
    HUD("HUD"),
    RENDER("Render"),
    MOVEMENT("Movement");

    private final String display;

    Category(String display) {
        this.display = display;
    }

    public String display() {
        return display;
    }
}
