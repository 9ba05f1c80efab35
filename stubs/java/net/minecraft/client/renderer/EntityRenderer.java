// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: there are no shaders; switching to the next one only says so.
package net.minecraft.client.renderer;

public class EntityRenderer {
    public void func_147705_c() {
        System.out.println("[host] next shader");
    }
}
