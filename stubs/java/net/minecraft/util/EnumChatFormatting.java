// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: the colour and style codes in use.
package net.minecraft.util;

public enum EnumChatFormatting {
    DARK_PURPLE('5'), RED('c'), LIGHT_PURPLE('d'), BOLD('l'), ITALIC('o');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
