// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it.
package net.minecraft.util;

public interface IChatComponent {
    IChatComponent func_150257_a(IChatComponent component);

    IChatComponent func_150258_a(String text);

    String func_150254_d();
}
