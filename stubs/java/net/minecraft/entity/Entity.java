// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: a thing in the world, with its place.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t = 8.5D;
    public double field_70163_u = 64.0D;
    public double field_70161_v = -3.5D;
    private final UUID uuid = UUID.randomUUID();

    public Entity(World world) {
        field_70170_p = world;
    }

    public UUID func_110124_au() {
        return uuid;
    }
}
