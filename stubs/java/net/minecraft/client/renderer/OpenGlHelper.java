// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static boolean field_176083_O = true;
}
