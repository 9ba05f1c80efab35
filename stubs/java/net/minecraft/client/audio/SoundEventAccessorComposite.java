// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: a sound event of a category.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class SoundEventAccessorComposite {
    final ResourceLocation location;
    final SoundCategory category;

    SoundEventAccessorComposite(String location, SoundCategory category) {
        this.location = new ResourceLocation(location);
        this.category = category;
    }

    public ResourceLocation func_148729_c() {
        return location;
    }
}
