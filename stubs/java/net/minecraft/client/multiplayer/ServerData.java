// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it.
package net.minecraft.client.multiplayer;

public class ServerData {
    public String field_78845_b;

    public ServerData(String name, String ip, boolean lan) {
        field_78845_b = ip;
    }
}
