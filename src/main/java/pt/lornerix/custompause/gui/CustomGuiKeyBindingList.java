/*
 * Builds a scrolling list of every key binding in the game settings, with a centred heading each
 * time the category changes. Clicking a key button stores that binding in the owning controls
 * screen's selectedKeyBinding, and every row drawn while it is stored shows its key between
 * arrows. A reset button writes the binding's default back through the game settings and then
 * calls the static KeyBinding.func_74508_b().
 */
package pt.lornerix.custompause.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;

public class CustomGuiKeyBindingList extends CustomGuiListExtended {

    private final CustomGuiControls controls;

    public CustomGuiKeyBindingList(CustomGuiControls controls, Minecraft mc) {
        // The list spans the controls screen's full width, from y 63 down to 32 pixels above its
        // bottom, with one 20-pixel slot per entry.
        super(mc, controls.field_146294_l, controls.field_146295_m, 63, controls.field_146295_m - 32, 20);
        this.controls = controls;
        // category starts null, so the first binding always gets a heading. After that a heading
        // is added only when a binding's category differs from the one before, so bindings must be
        // adjacent in the array to share one.
        String category = null;
        for (KeyBinding keyBinding : mc.field_71474_y.field_74324_K) {
            if (!keyBinding.func_151466_e().equals(category)) {
                category = keyBinding.func_151466_e();
                entries.add(new CategoryEntry(I18n.func_135052_a(category)));
            }
            entries.add(new KeyEntry(keyBinding));
        }
    }

    private class CategoryEntry implements IGuiListEntry {

        private final String labelText;

        CategoryEntry(String labelText) {
            this.labelText = labelText;
        }

        @Override
        public void drawEntry(int x, int y, int mouseX, int mouseY) {
            // The label's top is set at y + 20 - font height - 1, so its text ends one pixel above
            // the slot's 20-pixel bottom.
            controls.func_73732_a(field_148161_k.field_71466_p, labelText, controls.field_146294_l / 2, y + 20 - field_148161_k.field_71466_p.field_78288_b - 1, 16777215);
        }

        @Override
        public boolean mousePressed(int mouseX, int mouseY, int mouseButton) {
            // Headings handle no clicks, so the list reports them as unhandled.
            return false;
        }

    }

    // A binding's name, the button that waits for its new key, and the button that restores its default
    private class KeyEntry implements IGuiListEntry {

        private final KeyBinding keyBinding;
        private final CustomGuiButton btnChangeKeyBinding;
        private final CustomGuiButton btnReset;

        KeyEntry(KeyBinding keyBinding) {
            this.keyBinding = keyBinding;
            this.btnChangeKeyBinding = new CustomGuiButton(0, 0, 0, 75, 20, "");
            this.btnReset = new CustomGuiButton(0, 0, 0, 50, 20, I18n.func_135052_a("controls.reset"));
        }

        @Override
        public void drawEntry(int x, int y, int mouseX, int mouseY) {
            // The key name is looked up on every draw, so a rebinding shows without rebuilding the
            // list.
            String keyName = GameSettings.func_74298_c(keyBinding.func_151463_i());
            field_148161_k.field_71466_p.func_175063_a(I18n.func_135052_a(keyBinding.func_151464_g()), x - 40, y + 6, 16777215);
            // Buttons are moved to the row on every draw because the slot's y changes as the list
            // scrolls. The name starts 40 px left of x, the key button at x+105 and reset at
            // x+190.
            btnChangeKeyBinding.field_146128_h = x + 105;
            btnChangeKeyBinding.field_146129_i = y;
            // The arrows mark the binding the controls screen currently holds, compared by
            // identity.
            btnChangeKeyBinding.field_146126_j = controls.selectedKeyBinding == keyBinding ? "> " + keyName + " <" : keyName;
            btnChangeKeyBinding.func_146112_a(field_148161_k, mouseX, mouseY);
            btnReset.field_146128_h = x + 190;
            btnReset.field_146129_i = y;
            // Reset is enabled only while the current code differs from the default, for example
            // forward bound to 44 against its default 17.
            btnReset.field_146124_l = keyBinding.func_151463_i() != keyBinding.func_151469_h();
            btnReset.func_146112_a(field_148161_k, mouseX, mouseY);
        }

        @Override
        public boolean mousePressed(int mouseX, int mouseY, int mouseButton) {
            // Returning true tells the list the click was handled; the key button is tested before
            // reset.
            if (btnChangeKeyBinding.func_146116_c(field_148161_k, mouseX, mouseY)) {
                controls.selectedKeyBinding = keyBinding;
                return true;
            }
            if (btnReset.func_146116_c(field_148161_k, mouseX, mouseY)) {
                // The default is written through the game settings object before the static
                // KeyBinding.func_74508_b() call.
                field_148161_k.field_71474_y.func_151440_a(keyBinding, keyBinding.func_151469_h());
                KeyBinding.func_74508_b();
                return true;
            }
            return false;
        }
    }
}
