// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: the host's "open this link?" screen, shown when a chat link is clicked.
package net.minecraft.client.gui;

public class GuiConfirmOpenLink extends GuiScreen {
    private final String field_146361_t;

    public GuiConfirmOpenLink(GuiYesNoCallback parent, String link, int id, boolean trusted) {
        this.field_146361_t = link;
    }
}
