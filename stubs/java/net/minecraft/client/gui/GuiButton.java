// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: a button; drawing prints its id, place, size, state and label.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.ResourceLocation;

public class GuiButton extends Gui {
    public int field_146127_k;
    public int field_146128_h;
    public int field_146129_i;
    protected int field_146120_f;
    protected int field_146121_g;
    public String field_146126_j;
    public boolean field_146124_l = true;

    public GuiButton(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        field_146127_k = id;
        field_146128_h = x;
        field_146129_i = y;
        field_146120_f = width;
        field_146121_g = height;
        field_146126_j = text;
    }

    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        // Unlike the host, this prints the button as a line instead of rendering it, and it does
        // so whatever the button's visibility.
        System.out.println("  [button " + field_146127_k + " \"" + field_146126_j + "\" at " + field_146128_h + "," + field_146129_i
                + " " + field_146120_f + "x" + field_146121_g + (field_146124_l ? "" : " disabled") + "]");
        func_146119_b(mc, mouseX, mouseY);
    }

    protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
    }

    public void func_146118_a(int mouseX, int mouseY) {
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        // Unlike the host, there is no visibility check; only the enabled state and the bounds
        // count.
        return field_146124_l && mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }

    public void func_146113_a(SoundHandler soundHandler) {
        soundHandler.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("gui.button.press"), 1.0F));
    }

    public int func_146117_b() {
        return field_146120_f;
    }

    public void func_175211_a(int width) {
        field_146120_f = width;
    }
}
