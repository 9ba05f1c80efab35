// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: the world the game shows.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
    public void func_72882_A() {
        System.out.println("[host] disconnecting");
    }
}
