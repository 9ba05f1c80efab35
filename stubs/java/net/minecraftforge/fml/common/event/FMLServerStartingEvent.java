// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: the integrated server is starting.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.integrated.IntegratedServer;

public class FMLServerStartingEvent {
    private final IntegratedServer server;

    public FMLServerStartingEvent(IntegratedServer server) {
        this.server = server;
    }

    public void registerServerCommand(ICommand command) {
        server.func_71187_D().func_71560_a(command);
    }
}
