// Stand-in for the Bukkit API, not the real thing: the server console prints to standard output.
package org.bukkit.command;

public class ConsoleCommandSender {

	public void sendMessage(String message) {
		System.out.println(message);
	}

}
