// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: the singleplayer server, which here only runs commands.
package net.minecraft.server.integrated;

import net.minecraft.command.CommandHandler;

public class IntegratedServer {
    private final CommandHandler commandManager = new CommandHandler();

    public boolean func_71344_c() {
        return false;
    }

    public CommandHandler func_71187_D() {
        return commandManager;
    }
}
