/*
 * Registers a chat command named "bypass" that takes no arguments. It clears the difficulty lock
 * on the world the sender is in, then confirms in the sender's chat in light purple. func_82362_a
 * returns 0 for this command.
 */
package pt.lornerix.custompause.commands;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

// Lifts the difficulty lock of the sender's world, which the options screen otherwise keeps for good
public class BypassCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "bypass";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/bypass";
    }

    @Override
    public int func_82362_a() {
        return 0;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
        // Any argument at all is rejected with the usage text, so "/bypass x" changes nothing.
        if (args.length > 0) {
            throw new WrongUsageException(func_71518_a(sender));
        }
        sender.func_130014_f_().func_72912_H().func_180783_e(false);
        sender.func_145747_a(new ChatComponentText(EnumChatFormatting.LIGHT_PURPLE + "The difficulty is unlocked."));
    }
}
