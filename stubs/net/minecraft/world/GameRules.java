// Stands in for net.minecraft.world.GameRules: the rules the mod reads and sets, at their defaults.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	public static final RuleKey field_223607_j = new RuleKey("doDaylightCycle", "true");
	public static final RuleKey field_223610_m = new RuleKey("randomTickSpeed", "3");
	private final Map<String, String> values = new HashMap<>();

	public GameRules() {
		// Only these two rules exist here, unlike the game's full set.
		for (RuleKey key : new RuleKey[] {field_223607_j, field_223610_m})
			values.put(key.name, key.defaultValue);
	}

	public boolean func_223586_b(RuleKey key) {
		return Boolean.parseBoolean(values.get(key.name));
	}

	public int func_223592_c(RuleKey key) {
		return Integer.parseInt(values.get(key.name));
	}

	/** Sets a known rule, as /gamerule NAME VALUE does; answers false for an unknown one. */
	public boolean set(String name, String value) {
		return values.replace(name, value) != null;
	}

	public static class RuleKey {
		private final String name;
		private final String defaultValue;

		RuleKey(String name, String defaultValue) {
			this.name = name;
			this.defaultValue = defaultValue;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
