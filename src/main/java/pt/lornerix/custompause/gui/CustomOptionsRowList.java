/*
 * Lays out game options two per row, creating a slider for options the option itself marks with
 * func_74380_a() and a stepping button for the rest. Each row moves its buttons to the slot's y on
 * every draw. A press steps a button option in the settings and relabels that button. Releases go
 * to every button, so a slider drag ends even off the slider.
 */
package pt.lornerix.custompause.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.settings.GameSettings;

public class CustomOptionsRowList extends CustomGuiListExtended {

    public CustomOptionsRowList(Minecraft mc, int width, int height, int top, int bottom, int slotHeight, GameSettings.Options... options) {
        super(mc, width, height, top, bottom, slotHeight);
        // Options are paired in order, left at centre -155 and right at +5. With an odd count the
        // last row holds one, so five options give three rows.
        for (int i = 0; i < options.length; i += 2) {
            Row row = new Row(mc);
            row.add(options[i], width / 2 - 155);
            if (i + 1 < options.length) {
                row.add(options[i + 1], width / 2 - 155 + 160);
            }
            entries.add(row);
        }
    }

    // Two options side by side: a slider for a float option, else a button that steps it
    private static class Row implements IGuiListEntry {

        private final Minecraft mc;
        private final List<GuiButton> buttons = new ArrayList<GuiButton>();

        Row(Minecraft mc) {
            this.mc = mc;
        }

        private void add(GameSettings.Options option, int x) {
            // The option's func_74381_c() value becomes the button id, which mousePressed later
            // maps back to the option to read the new label.
            buttons.add(option.func_74380_a()
                    ? new CustomGuiOptionSlider(option.func_74381_c(), x, 0, option)
                    : new CustomGuiOptionButton(option.func_74381_c(), x, 0, option, mc.field_71474_y.func_74297_c(option)));
        }

        @Override
        public void drawEntry(int x, int y, int mouseX, int mouseY) {
            for (GuiButton button : buttons) {
                // Only y is updated; x was fixed when the row was built, so the x given by the
                // list is not used.
                button.field_146129_i = y;
                button.func_146112_a(mc, mouseX, mouseY);
            }
        }

        @Override
        public boolean mousePressed(int mouseX, int mouseY, int mouseButton) {
            for (GuiButton button : buttons) {
                if (button.func_146116_c(mc, mouseX, mouseY)) {
                    // A slider has already set its value inside func_146116_c, so only option
                    // buttons are stepped here.
                    if (button instanceof CustomGuiOptionButton) {
                        mc.field_71474_y.func_74306_a(((CustomGuiOptionButton) button).returnEnumOptions(), 1);
                        button.field_146126_j = mc.field_71474_y.func_74297_c(GameSettings.Options.func_74379_a(button.field_146127_k));
                    }
                    // The first button hit handles the press and ends the loop.
                    return true;
                }
            }
            return false;
        }

        @Override
        public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
            for (GuiButton button : buttons) {
                button.func_146118_a(mouseX, mouseY);
            }
        }
    }
}
