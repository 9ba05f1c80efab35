// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: a block position.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(Entity entity) {
        x = (int) Math.floor(entity.field_70165_t);
        y = (int) Math.floor(entity.field_70163_u);
        z = (int) Math.floor(entity.field_70161_v);
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }
}
