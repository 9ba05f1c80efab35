// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: a screen with its buttons. Input comes from the launcher through the game's
// pending mouse and key event; drawing prints each button.
package net.minecraft.client.gui;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class GuiScreen extends Gui implements GuiYesNoCallback {
    protected Minecraft field_146297_k;
    protected FontRenderer field_146289_q;
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    public int field_146294_l;
    public int field_146295_m;
    private GuiButton selectedButton;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        // Unlike Forge's host, this posts no InitGuiEvent.Post after laying out.
        if (!MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Pre(this))) {
            func_73866_w_();
        }
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            button.func_146112_a(field_146297_k, mouseX, mouseY);
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) {
            return;
        }
        // Unlike Forge's host, this posts no ActionPerformedEvent and stops at the first button
        // hit.
        for (GuiButton button : field_146292_n) {
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                selectedButton = button;
                button.func_146113_a(field_146297_k.func_147118_V());
                func_146284_a(button);
                return;
            }
        }
    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {
        if (selectedButton != null && state == 0) {
            selectedButton.func_146118_a(mouseX, mouseY);
            selectedButton = null;
        }
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            field_146297_k.func_147108_a(null);
        }
    }

    public void func_146274_d() throws IOException {
        Minecraft mc = field_146297_k;
        // Unlike the host, which polls the mouse, this reads the pending event the launcher left
        // on the game.
        if (mc.mouseDown) {
            func_73864_a(mc.mouseX, mc.mouseY, mc.mouseButton);
        } else {
            func_146286_b(mc.mouseX, mc.mouseY, mc.mouseButton);
        }
    }

    public void func_146282_l() throws IOException {
        func_73869_a(field_146297_k.typedChar, field_146297_k.keyCode);
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    public void func_73876_c() {
    }

    public void func_146276_q_() {
    }

    public void func_73878_a(boolean result, int id) {
    }

    public static void func_146275_d(String text) {
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);
    }
}
