// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: a player in the tab list.
package net.minecraft.client.network;

public class NetworkPlayerInfo {
    private int responseTime;

    public int func_178853_c() {
        return responseTime;
    }
}
