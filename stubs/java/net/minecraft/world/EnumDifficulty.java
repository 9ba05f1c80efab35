// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it.
package net.minecraft.world;

public enum EnumDifficulty {
    PEACEFUL, EASY, NORMAL, HARD;

    public int func_151525_a() {
        return ordinal();
    }

    public static EnumDifficulty func_151523_a(int id) {
        return values()[id % values().length];
    }

    public String func_151526_b() {
        return "options.difficulty." + name().toLowerCase();
    }
}
