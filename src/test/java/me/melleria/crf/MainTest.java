/*
 * Each test builds a fresh Server and temporary plugins folder, may write a config.yml, then loads
 * Main through JavaPlugin.load and enables it, so enable must run before any helper that touches
 * server or plugin. recipes() turns the server's recipe list into one line per recipe, and the
 * tests compare whole lines. eat() fires a PlayerItemConsumeEvent through the server's plugin
 * manager and returns the event, so a test can check cancellation, both hands, the food level and
 * potion effects. Console messages are caught by redirecting System.out, because the console
 * sender prints there.
 */
package me.melleria.crf;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.CookingRecipe;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Loads the plugin from plugin.yml into the stand-in server, as the example does, and runs each job.
 */
class MainTest {

	/**
	 * Both constants follow the layout recipes() builds: class, key, input, display name,
	 * experience, cooking time. FURNACE ends in a space and leaves out the last two, so each test
	 * appends its own pair, such as "30.0 200".
	 */
	private static final String FURNACE = "FurnaceRecipe crf:curedrottenfleshfurnace ROTTEN_FLESH \u00A7rCured Rotten Flesh ";
	private static final String SMOKER = "SmokingRecipe crf:curedrottenfleshsmoking ROTTEN_FLESH \u00A7rCured Rotten Flesh 30.0 120";

	/**
	 * JUnit gives each test a new empty folder, so a config.yml written by one test never reaches
	 * another.
	 */
	@TempDir
	File plugins;
	private Server server;
	private Main plugin;
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;

	@BeforeEach
	void captureConsole() {
		// Autoflush makes each printed line reach the buffer before assertions read
		// console.toString().
		System.setOut(new PrintStream(console, true));
	}

	@AfterEach
	void restoreConsole() {
		System.setOut(stdout);
	}

	/**
	 * Writes config (unless null) as the plugin's config.yml, then loads and enables the plugin.
	 */
	private void enable(String version, String config) throws Exception {
		// The Server constructor also becomes Bukkit's running server, so Version.load, which
		// splits at the first "-", reads this version as major and minor.
		server = new Server(version + "-R0.1-SNAPSHOT");
		if(config != null) {
			// Files.write creates no folders, so the CRF data folder is made first; configFile()
			// and this line both assume plugin.yml names the plugin CRF.
			new File(plugins, "CRF").mkdirs();
			Files.write(configFile().toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		// Reads plugin.yml from the test classpath and constructs the main class it names; the
		// cast fails unless that class is Main.
		plugin = (Main) JavaPlugin.load(server, plugins);
		plugin.onEnable();
	}

	private File configFile() {
		return new File(plugins, "CRF/config.yml");
	}

	private List<String> recipes() {
		List<String> recipes = new ArrayList<String>();
		server.recipeIterator().forEachRemaining(recipe -> {
			CookingRecipe cooking = (CookingRecipe) recipe;
			// Every recipe is cast to CookingRecipe, so any other kind would throw here; a keyless
			// recipe prints its key as "null".
			recipes.add(cooking.getClass().getSimpleName() + " " + cooking.getKey() + " " + cooking.getInput().getType() + " "
					+ cooking.getResult().getItemMeta().getDisplayName() + " " + cooking.getExperience() + " " + cooking.getCookingTime());
		});
		return recipes;
	}

	private ItemStack cured(int amount) {
		ItemStack item = plugin.getEdibleRottenFlesh();
		item.setAmount(amount);
		return item;
	}

	private static ItemStack flesh(String name, String lore) {
		ItemStack item = new ItemStack(Material.ROTTEN_FLESH, 2);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		if(lore != null) meta.setLore(Collections.singletonList(lore));
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * A player at this food level eats the item that the hand (main unless offHand) holds. Eating from the
	 * off hand, the main hand holds three cured flesh.
	 */
	private PlayerItemConsumeEvent eat(int food, ItemStack item, boolean offHand) {
		Player player = new Player();
		player.setFoodLevel(food);
		// When eating from the off hand, the main hand holds three cured flesh, so a test can show
		// that only the off hand shrinks.
		player.getInventory().setItemInMainHand(offHand ? cured(3) : item);
		if(offHand) player.getInventory().setItemInOffHand(item);
		// The event is given the very stack the hand holds, but getItem() hands out copies, so the
		// plugin must change the inventory itself.
		PlayerItemConsumeEvent event = new PlayerItemConsumeEvent(player, item);
		server.getPluginManager().callEvent(event);
		return event;
	}

	private static String effects(Player player) {
		StringBuilder effects = new StringBuilder();
		// Effects are joined with no separator, so one effect reads like "SATURATION;60;1" and
		// none gives "".
		for(PotionEffect effect : player.getActivePotionEffects()) effects.append(effect.getType() + ";" + effect.getDuration() + ";" + effect.getAmplifier());
		return effects.toString();
	}

	@Test
	void enableOn1_14WritesConfigAddsBothRecipesAndListens() throws Exception {
		enable("1.14.4", null);
		assertTrue(configFile().isFile());
		assertEquals(Arrays.asList(FURNACE + "30.0 200", SMOKER), recipes());
		assertTrue(eat(14, cured(1), false).isCancelled());
		assertTrue(console.toString().contains("\u00A7aCRF v" + plugin.getDescription().getVersion() + " is enabled"));
	}

	@Test
	void editedConfigIsReadMissingKeysKeepDefaultsAndFileIsKept() throws Exception {
		// Timing 5 is expected as 100 ticks (5 × 20), while Experience, which is not set, keeps
		// its default of 30.
		String config = "RecipeName: Jerky\nFurnace:\n  Timing: 5\nSmoker:\n  Enabled: false\n";
		enable("1.14.4", config);
		assertEquals(Collections.singletonList(FURNACE.replace("Cured Rotten Flesh", "Jerky") + "30.0 100"), recipes());
		// The file must still match byte for byte, so saving the default config does not overwrite
		// an existing file.
		assertEquals(config, new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8));
	}

	@Test
	void furnaceCanBeDisabled() throws Exception {
		enable("1.14.4", "Furnace:\n  Enabled: false\n");
		assertEquals(Collections.singletonList(SMOKER), recipes());
	}

	/**
	 * With Timing 5 and Experience 12: 1.13.2 gives only the keyed furnace recipe at 100 ticks;
	 * 1.8.8 gives a keyless furnace recipe that keeps 200 ticks; 1.16.5 also adds the smoker
	 * recipe with its defaults.
	 */
	@ParameterizedTest
	@CsvSource({
		"1.13.2, " + FURNACE + "12.0 100",
		"1.8.8, FurnaceRecipe null ROTTEN_FLESH \u00A7rCured Rotten Flesh 12.0 200",
		"1.16.5, " + FURNACE + "12.0 100|" + SMOKER })
	void handlerFollowsServerVersion(String version, String expected) throws Exception {
		enable(version, "Furnace:\n  Timing: 5\n  Experience: 12\n");
		// Several recipes are joined with "|" so the expected value fits in one CSV column.
		assertEquals(expected, String.join("|", recipes()));
	}

	@Test
	void eatingFromAStackTakesOneAddsFoodAndGivesTheEffectWhenFull() throws Exception {
		enable("1.14.4", null);
		// At food 14 a stack of two drops to one, food rises by 6 to 20, and a full bar expects
		// SATURATION for 60 ticks at amplifier 1.
		PlayerItemConsumeEvent event = eat(14, cured(2), false);
		assertTrue(event.isCancelled());
		ItemStack hand = event.getPlayer().getInventory().getItemInMainHand();
		assertEquals(1, hand.getAmount());
		assertTrue(plugin.isEdibleRottenFlesh(hand));
		assertEquals(20, event.getPlayer().getFoodLevel());
		assertEquals("SATURATION;60;1", effects(event.getPlayer()));
	}

	@Test
	void eatingTheLastOneLeavesAirAndGivesNoEffectBelowFull() throws Exception {
		enable("1.14.4", null);
		Player player = eat(5, cured(1), false).getPlayer();
		assertEquals(Material.AIR, player.getInventory().getItemInMainHand().getType());
		// Food 5 plus 6 gives 11, below full, so no effect is given, and eating the last item
		// leaves AIR in the hand.
		assertEquals(11, player.getFoodLevel());
		assertEquals("", effects(player));
	}

	@Test
	void eatingFromTheOffHandTakesFromIt() throws Exception {
		enable("1.14.4", null);
		// This flesh is named "Anything" but has the lore "Edible", and the test expects it to
		// count as cured: its two items drop to one, and the main hand keeps three.
		Player player = eat(5, flesh("Anything", "Edible"), true).getPlayer();
		assertEquals(1, player.getInventory().getItemInOffHand().getAmount());
		assertEquals(3, player.getInventory().getItemInMainHand().getAmount());
		assertEquals(11, player.getFoodLevel());
	}

	@Test
	void plainOrOtherFleshIsLeftAlone() throws Exception {
		enable("1.14.4", null);
		// Plain flesh, and flesh with other meta, must leave the event, the stack of two and food
		// level 5 untouched.
		for(ItemStack item : Arrays.asList(new ItemStack(Material.ROTTEN_FLESH, 2), flesh("Other", "Tasty"))) {
			PlayerItemConsumeEvent event = eat(5, item, false);
			assertFalse(event.isCancelled());
			assertEquals(2, event.getPlayer().getInventory().getItemInMainHand().getAmount());
			assertEquals(5, event.getPlayer().getFoodLevel());
		}
	}

	@ParameterizedTest
	@ValueSource(strings = { "{Type: 'SATURATION;3'}", "{Type: 'NOPE;3;1'}", "{Type: 'SATURATION;x;1'}", "{Type: 'SATURATION;3;x'}", "{Enabled: false}" })
	void noEffectWhenTypeIsMalformedOrOff(String option) throws Exception {
		enable("1.14.4", "PotionEffectOnFullHealth: " + option + "\n");
		Player player = eat(14, cured(1), false).getPlayer();
		assertEquals(20, player.getFoodLevel());
		assertEquals("", effects(player));
	}

	@Test
	void disableOn1_14RemovesOnlyThePluginsOwnKeys() throws Exception {
		enable("1.14.4", null);
		// NamespacedKey lowercases the lambda plugin's name, so this recipe prints as other:cured;
		// it survives onDisable even though its result is the cured flesh.
		server.addRecipe(new FurnaceRecipe(new NamespacedKey(() -> "Other", "Cured"), cured(1), Material.ROTTEN_FLESH, 1, 100));
		plugin.onDisable();
		assertEquals(Collections.singletonList("FurnaceRecipe other:cured ROTTEN_FLESH \u00A7rCured Rotten Flesh 1.0 100"), recipes());
		assertTrue(console.toString().contains("CRF v" + plugin.getDescription().getVersion() + " is disabled"));
	}

	@ParameterizedTest
	@ValueSource(strings = { "1.12.2", "1.13.2" })
	void disableBelow1_14RemovesCuredFurnaceRecipesOnly(String version) throws Exception {
		enable(version, null);
		// Below 1.14 the test expects removal by result: this keyless recipe, with 0 experience
		// and 200 ticks from the two-argument constructor, survives because its result is named
		// "Other".
		server.addRecipe(new FurnaceRecipe(flesh("Other", null), Material.ROTTEN_FLESH));
		plugin.onDisable();
		assertEquals(Collections.singletonList("FurnaceRecipe null ROTTEN_FLESH Other 0.0 200"), recipes());
	}

}
