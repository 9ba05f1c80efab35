/*
 * A 150x20 button that sets a float game option from the pointer's horizontal position. A press
 * inside the button starts a drag and applies a value. While the drag lasts, func_146119_b
 * reapplies it, and func_146118_a ends it. The label is set from the settings at construction and
 * again after each applied value.
 */
package pt.lornerix.custompause.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;

public class CustomGuiOptionSlider extends CustomGuiButton {

    private final GameSettings.Options options;
    private boolean dragging;

    public CustomGuiOptionSlider(int buttonId, int x, int y, GameSettings.Options options) {
        super(buttonId, x, y, 150, 20, Minecraft.func_71410_x().field_71474_y.func_74297_c(options));
        this.options = options;
    }

    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        // A press outside the bounds leaves dragging unchanged and applies nothing.
        if (!super.func_146116_c(mc, mouseX, mouseY)) {
            return false;
        }
        dragging = true;
        setValue(mc, mouseX);
        return true;
    }

    @Override
    protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
        if (dragging) {
            setValue(mc, mouseX);
        }
    }

    @Override
    public void func_146118_a(int mouseX, int mouseY) {
        dragging = false;
    }

    // The pointer's place along the slider (0..1, inside a 4 pixel margin) maps onto the option's range
    private void setValue(Minecraft mc, int mouseX) {
        // For x 100 and width 150, the track runs from 104 to 246: the pointer at 104 gives 0, at
        // 175 gives 0.5 and at 246 gives 1. Outside that span the fraction drops below 0 or passes
        // 1 and is handed to func_148266_c as is.
        float fraction = (float) (mouseX - (field_146128_h + 4)) / (float) (field_146120_f - 8);
        mc.field_71474_y.func_74304_a(options, options.func_148266_c(fraction));
        field_146126_j = mc.field_71474_y.func_74297_c(options);
    }
}
