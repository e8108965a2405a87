// Stands in for net.minecraft.command.Commands: runs the one command the mod sends, "gamerule NAME VALUE".
package net.minecraft.command;

public class Commands {
	/** Answers 1 when the command ran, 0 when it was not understood. */
	public int func_197059_a(CommandSource source, String command) {
		// Only gamerule runs, unlike Minecraft's full command dispatcher.
		String[] words = command.split(" ");
		return words.length == 3 && words[0].equals("gamerule") && source.func_197023_e().func_82736_K().set(words[1], words[2]) ? 1 : 0;
	}
}
