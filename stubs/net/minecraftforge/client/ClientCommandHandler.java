// Stand-in for Forge's ClientCommandHandler: runs a chat line that starts with / and names a command it knows.
package net.minecraftforge.client;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.mojang.realmsclient.gui.ChatFormatting;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.TextComponentString;

public class ClientCommandHandler {
    public static ClientCommandHandler instance = new ClientCommandHandler();

    private final Map<String, ICommand> commands = new HashMap<>();

    public ICommand func_71560_a(ICommand command) {
        commands.put(command.func_71517_b(), command);
        for (String alias : command.func_71514_a()) {
            commands.putIfAbsent(alias, command);
        }
        return command;
    }

    /** Returns 0 when the line is left unhandled. */
    public int func_71556_a(ICommandSender sender, String message) {
        String[] words = message.split(" ");
        // Always needs a leading slash; Forge also runs IClientCommands whose
        // allowUsageWithoutPrefix accepts the line.
        ICommand command = message.startsWith("/") ? commands.get(words[0].substring(1)) : null;
        if (command == null) {
            return 0;
        }
        if (!command.func_184882_a(null, sender)) {
            sender.func_145747_a(new TextComponentString(ChatFormatting.RED + "You do not have permission to use this command."));
            return 1;
        }
        try {
            command.func_184881_a(null, sender, Arrays.copyOfRange(words, 1, words.length));
        } catch (CommandException e) {
            // Raw usage text for any CommandException; Forge sends translated messages.
            sender.func_145747_a(new TextComponentString(ChatFormatting.RED + command.func_71518_a(sender)));
        }
        return 1;
    }
}
