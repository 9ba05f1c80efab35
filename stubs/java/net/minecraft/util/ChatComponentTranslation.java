// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: a chat text from a translation key.
package net.minecraft.util;

import net.minecraft.client.resources.I18n;

public class ChatComponentTranslation extends ChatComponentText {
    public ChatComponentTranslation(String key, Object... args) {
        super(I18n.func_135052_a(key, args));
    }
}
