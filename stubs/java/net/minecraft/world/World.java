// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: a world of one biome.
package net.minecraft.world;

import net.minecraft.util.BlockPos;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.storage.WorldInfo;

public class World {
    private final WorldInfo worldInfo = new WorldInfo();

    public WorldInfo func_72912_H() {
        return worldInfo;
    }

    public EnumDifficulty func_175659_aa() {
        return worldInfo.func_176130_y();
    }

    public BiomeGenBase func_180494_b(BlockPos pos) {
        return BiomeGenBase.field_76772_c;
    }
}
