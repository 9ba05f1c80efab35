// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it.
package net.minecraft.client.gui;

public interface GuiYesNoCallback {
    void func_73878_a(boolean result, int id);
}
