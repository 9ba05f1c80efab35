/*
 * A two-button screen. One button steps the snooper option and relabels itself from the settings.
 * The other calls gameSettings.func_74303_b() and returns to the screen given at construction.
 */
package pt.lornerix.custompause.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.GameSettings;

public class CustomGuiSnooper extends GuiScreen {

    private final GuiScreen parentScreen;
    private final GameSettings gameSettings;

    public CustomGuiSnooper(GuiScreen parentScreen, GameSettings gameSettings) {
        this.parentScreen = parentScreen;
        this.gameSettings = gameSettings;
    }

    @Override
    public void func_73866_w_() {
        // Both buttons sit 30 px above the bottom, 150 wide, with a 4 px gap around the centre:
        // the first ends at -2 and the second starts at +2.
        field_146292_n.add(new CustomGuiButton(1, field_146294_l / 2 - 152, field_146295_m - 30, 150, 20, gameSettings.func_74297_c(GameSettings.Options.SNOOPER_ENABLED)));
        field_146292_n.add(new CustomGuiButton(2, field_146294_l / 2 + 2, field_146295_m - 30, 150, 20, I18n.func_135052_a("gui.done")));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 1) {
            // The option is stepped by 1 and its display text read back, so the label matches
            // whatever the settings now hold.
            gameSettings.func_74306_a(GameSettings.Options.SNOOPER_ENABLED, 1);
            button.field_146126_j = gameSettings.func_74297_c(GameSettings.Options.SNOOPER_ENABLED);
        } else if (button.field_146127_k == 2) {
            gameSettings.func_74303_b();
            field_146297_k.func_147108_a(parentScreen);
        }
    }
}
