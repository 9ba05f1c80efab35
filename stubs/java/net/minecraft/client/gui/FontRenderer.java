// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: a fixed-width font of 6 by 9 pixels; drawing prints the text and its place.
package net.minecraft.client.gui;

public class FontRenderer {
    public int field_78288_b = 9;

    public int func_78256_a(String text) {
        // colour and style codes ("§" and a character) take no room
        return text == null ? 0 : text.replaceAll("§.", "").length() * 6;
    }

    public int func_175063_a(String text, float x, float y, int color) {
        System.out.println("  text \"" + text + "\" at " + (int) x + "," + (int) y);
        return (int) x + func_78256_a(text);
    }
}
