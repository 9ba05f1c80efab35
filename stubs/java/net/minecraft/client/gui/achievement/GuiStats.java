// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: the host's own screen, which here only says which it is (the launcher prints its class name).
package net.minecraft.client.gui.achievement;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.stats.StatFileWriter;

public class GuiStats extends GuiScreen {
    public GuiStats(GuiScreen parent, StatFileWriter stats) {
    }
}
