/*
 * Shows two message lines above a Yes and a No button and reports the choice to a callback. A
 * press calls back with true for id 0 and false otherwise, along with the id given at
 * construction, so one callback can tell which of its questions was answered. Nothing in this
 * screen changes the current screen.
 */
package pt.lornerix.custompause.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiYesNoCallback;
import net.minecraft.client.resources.I18n;

public class CustomGuiYesNo extends GuiScreen {

    private final GuiYesNoCallback parentScreen;
    private final String messageLine1;
    private final String messageLine2;
    private final int parentButtonClickedId;

    public CustomGuiYesNo(GuiYesNoCallback parentScreen, String messageLine1, String messageLine2, int parentButtonClickedId) {
        this.parentScreen = parentScreen;
        this.messageLine1 = messageLine1;
        this.messageLine2 = messageLine2;
        this.parentButtonClickedId = parentButtonClickedId;
    }

    @Override
    public void func_73866_w_() {
        field_146292_n.add(new CustomGuiButton(0, field_146294_l / 2 - 155, field_146295_m / 6 + 96, 150, 20, I18n.func_135052_a("gui.yes")));
        // -155 + 160 puts No at +5, leaving a 10 px gap after Yes, which ends at -5.
        field_146292_n.add(new CustomGuiButton(1, field_146294_l / 2 - 155 + 160, field_146295_m / 6 + 96, 150, 20, I18n.func_135052_a("gui.no")));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        parentScreen.func_73878_a(button.field_146127_k == 0, parentButtonClickedId);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        func_73732_a(field_146289_q, messageLine1, field_146294_l / 2, 70, 16777215);
        func_73732_a(field_146289_q, messageLine2, field_146294_l / 2, 90, 16777215);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
