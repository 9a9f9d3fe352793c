/*
 * Provides the client-only /fancyoverlay command and four aliases for it. Run with no arguments,
 * it only raises FancyBlockOverlay.instance.openGui and leaves the tick handler to open the
 * screen. With any arguments it prints its usage line in red to the local player.
 */
package me.dravabex.fancyblockoverlay;

import com.mojang.realmsclient.gui.ChatFormatting;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.client.IClientCommand;

@SuppressWarnings("NullableProblems")
public class FancyBlockOverlayCommand implements IClientCommand {

    @Override
    public boolean allowUsageWithoutPrefix(ICommandSender sender, String message) {
        // Returning false means the command is only recognised with its leading slash.
        return false;
    }

    @Override
    public String func_71517_b() {
        return "fancyoverlay";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "Usage: /fancyoverlay";
    }

    @Override
    public List<String> func_71514_a() {
        // A fresh list is built on each call, so changing a returned list does not affect later
        // calls.
        List<String> aliases = new ArrayList<>();
        aliases.add("foverlay");
        aliases.add("fbo");
        aliases.add("blockoverlay");
        aliases.add("boverlay");
        return aliases;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Any argument counts as misuse, so "/fancyoverlay x" prints the usage line and only a
        // bare command opens the screen.
        if (args.length == 0) {
            FancyBlockOverlay.instance.openGui = true;
        } else {
            Minecraft.func_71410_x().field_71439_g.func_145747_a(new TextComponentString(ChatFormatting.RED + func_71518_a(sender)));
        }
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        // Always true, so no permission level is needed to run the command.
        return true;
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        return new ArrayList<>();
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return false;
    }

    @Override
    public int compareTo(ICommand o) {
        return 0;
    }
}
