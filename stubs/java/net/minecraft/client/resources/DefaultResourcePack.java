// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: the host's own assets, read from assets/<domain>/<path> on the classpath.
package net.minecraft.client.resources;

import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

public class DefaultResourcePack {
    public InputStream func_152780_c(ResourceLocation location) {
        return DefaultResourcePack.class.getResourceAsStream("/assets/" + location.func_110624_b() + "/" + location.func_110623_a());
    }
}
