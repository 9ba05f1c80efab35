// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: the player, who also sends commands; chat lines go to standard output.
package net.minecraft.client.entity;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.stats.StatFileWriter;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayerSP extends Entity implements ICommandSender {
    private final StatFileWriter statFileWriter = new StatFileWriter();

    public EntityPlayerSP(World world) {
        super(world);
    }

    public void func_145747_a(IChatComponent component) {
        System.out.println("[chat] " + component.func_150254_d());
    }

    public StatFileWriter func_146107_m() {
        return statFileWriter;
    }

    /** Cheats are off: the player may use the commands open to everyone (level 0). */
    public boolean func_70003_b(int permissionLevel, String commandName) {
        return permissionLevel <= 0;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }
}
