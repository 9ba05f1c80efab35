// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: the host's pause menu. Its own buttons are never laid out while the mod replaces it,
// so laying them out says so.
package net.minecraft.client.gui;

public class GuiIngameMenu extends GuiScreen {
    @Override
    public void func_73866_w_() {
        System.out.println("[host] GuiIngameMenu.func_73866_w_ ran");
    }
}
