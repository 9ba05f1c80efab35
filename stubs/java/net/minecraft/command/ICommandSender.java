// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public interface ICommandSender {
    boolean func_70003_b(int permissionLevel, String commandName);

    World func_130014_f_();

    void func_145747_a(IChatComponent component);
}
