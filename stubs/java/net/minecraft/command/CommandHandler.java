// Stand-in of the host (Minecraft 1.8.9 with Forge), for building and running the mod without it: runs a typed "/name args" after the permission check.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class CommandHandler {
    private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

    public ICommand func_71560_a(ICommand command) {
        commands.put(command.func_71517_b(), command);
        return command;
    }

    /** Returns 1 where the command ran, else 0. */
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        String[] words = rawCommand.trim().replaceFirst("^/", "").split(" +");
        ICommand command = commands.get(words[0]);
        String refusal = command == null ? "Unknown command" : command.func_71519_b(sender) ? null : "You do not have permission to use this command";
        if (refusal == null) {
            try {
                command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
                return 1;
            } catch (CommandException exception) {
                refusal = exception.getMessage();
            }
        }
        sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + refusal));
        return 0;
    }
}
