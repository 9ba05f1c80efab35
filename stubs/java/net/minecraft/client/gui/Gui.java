// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: there is no renderer, so text is drawn through the font renderer as lines on standard output.
package net.minecraft.client.gui;

public class Gui {
    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, color);
    }

    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x, y, color);
    }
}
