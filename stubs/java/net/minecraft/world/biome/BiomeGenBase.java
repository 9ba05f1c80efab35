// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it.
package net.minecraft.world.biome;

public class BiomeGenBase {
    public static final BiomeGenBase field_76772_c = new BiomeGenBase("Plains");

    public final String field_76791_y;

    private BiomeGenBase(String name) {
        field_76791_y = name;
    }
}
