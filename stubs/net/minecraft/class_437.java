// Stand-in for a screen: the client sets its size and text renderer and calls init on opening.
package net.minecraft;

public abstract class class_437 {
    public int field_22789, field_22790;
    public class_327 field_22793;
    protected class_437(class_2561 title) {}

    protected void method_25426() {}

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}

    public boolean method_25401(double mouseX, double mouseY, double horizontal, double vertical) { return false; }

    public void method_25419() { class_310.method_1551().method_1507(null); }

    public boolean method_25421() { return true; }
}
