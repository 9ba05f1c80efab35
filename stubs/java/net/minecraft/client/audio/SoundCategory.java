// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it.
package net.minecraft.client.audio;

public enum SoundCategory {
    MUSIC, WEATHER, BLOCKS, MOBS, ANIMALS, PLAYERS
}
