// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: there is no Realms service.
package net.minecraft.realms;

import net.minecraft.client.gui.GuiScreen;

public class RealmsBridge {
    public void switchToRealms(GuiScreen parent) {
        System.out.println("[host] Realms is not available");
    }
}
