// Stand-in for Forge's IClientCommand: a command that the client runs itself.
package net.minecraftforge.client;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;

public interface IClientCommand extends ICommand {
    boolean allowUsageWithoutPrefix(ICommandSender sender, String message);
}
