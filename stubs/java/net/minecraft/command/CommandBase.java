// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: a command that asks the sender for its permission level (operators only by default).
package net.minecraft.command;

public abstract class CommandBase implements ICommand {
    public int func_82362_a() {
        return 4;
    }

    public boolean func_71519_b(ICommandSender sender) {
        return sender.func_70003_b(func_82362_a(), func_71517_b());
    }
}
