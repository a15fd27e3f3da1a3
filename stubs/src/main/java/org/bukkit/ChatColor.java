// Stand-in for the Bukkit API, not the real thing: the colour codes the plugin uses.
package org.bukkit;

public enum ChatColor {
	RESET('r');

	private static final String CODES = "0123456789abcdefklmnor";
	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}

	/**
	 * Turns each altColorChar that comes before a colour or format code into the section sign.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		StringBuilder text = new StringBuilder(textToTranslate);
		for(int i = 0; i + 1 < text.length(); i++) {
			char next = Character.toLowerCase(text.charAt(i + 1));
			if(text.charAt(i) == altColorChar && CODES.indexOf(next) >= 0) {
				text.setCharAt(i, '\u00A7');
				text.setCharAt(i + 1, next);
			}
		}
		return text.toString();
	}

}
