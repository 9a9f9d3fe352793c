// Stand-in for Minecraft 1.12.2's CommandException: a command that failed.
package net.minecraft.command;

public class CommandException extends Exception {
}
