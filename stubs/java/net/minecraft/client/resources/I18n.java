// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: no translations are loaded, so a key stays itself.
package net.minecraft.client.resources;

public class I18n {
    public static String func_135052_a(String key, Object... args) {
        return key;
    }
}
