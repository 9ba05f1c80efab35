// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: the connection's player list, which holds the player alone.
package net.minecraft.client.network;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;

public class NetHandlerPlayClient {
    private final Map<UUID, NetworkPlayerInfo> playerInfoMap = new HashMap<UUID, NetworkPlayerInfo>();

    public NetHandlerPlayClient(Entity player) {
        playerInfoMap.put(player.func_110124_au(), new NetworkPlayerInfo());
    }

    public NetworkPlayerInfo func_175102_a(UUID uuid) {
        return playerInfoMap.get(uuid);
    }

    public Collection<NetworkPlayerInfo> func_175106_d() {
        return playerInfoMap.values();
    }
}
