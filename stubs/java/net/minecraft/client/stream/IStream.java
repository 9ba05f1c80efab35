// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it.
package net.minecraft.client.stream;

public interface IStream {
    boolean func_152936_l();

    boolean func_152928_D();
}
