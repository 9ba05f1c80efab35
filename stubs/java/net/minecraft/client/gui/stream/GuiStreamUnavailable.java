// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: the host's "stream unavailable" screen, which here only says which it is.
package net.minecraft.client.gui.stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class GuiStreamUnavailable extends GuiScreen {
    private GuiStreamUnavailable(GuiScreen parent) {
    }

    public static void func_152321_a(GuiScreen parent) {
        Minecraft.func_71410_x().func_147108_a(new GuiStreamUnavailable(parent));
    }
}
