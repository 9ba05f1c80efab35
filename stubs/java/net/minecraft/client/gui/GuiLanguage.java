// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: the host's own screen, which here only says which it is (the launcher prints its class name).
package net.minecraft.client.gui;

import net.minecraft.client.resources.LanguageManager;
import net.minecraft.client.settings.GameSettings;

public class GuiLanguage extends GuiScreen {
    public GuiLanguage(GuiScreen parent, GameSettings settings, LanguageManager languageManager) {
    }
}
