// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: there is no streaming service, so the stream is never ready.
package net.minecraft.client.stream;

public class NullStream implements IStream {
    public boolean func_152936_l() {
        return false;
    }

    public boolean func_152928_D() {
        return false;
    }
}
