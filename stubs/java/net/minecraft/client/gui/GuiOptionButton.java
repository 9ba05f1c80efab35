// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class GuiOptionButton extends GuiButton {
    private final GameSettings.Options options;

    public GuiOptionButton(int id, int x, int y, GameSettings.Options options, String text) {
        super(id, x, y, 150, 20, text);
        this.options = options;
    }

    public GameSettings.Options func_146136_c() {
        return options;
    }
}
