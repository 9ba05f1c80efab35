// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: the world's difficulty, its lock and the hardcore flag.
package net.minecraft.world.storage;

import net.minecraft.world.EnumDifficulty;

public class WorldInfo {
    private EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    private boolean difficultyLocked;
    private boolean hardcore;

    public EnumDifficulty func_176130_y() {
        return difficulty;
    }

    public void func_176144_a(EnumDifficulty difficulty) {
        this.difficulty = difficulty;
    }

    public boolean func_176123_z() {
        return difficultyLocked;
    }

    public void func_180783_e(boolean locked) {
        difficultyLocked = locked;
    }

    public boolean func_76093_s() {
        return hardcore;
    }
}
