// Stand-in of Forge (not Forge): only what the mod, example and tests call.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;

public class ForgeRegistries {
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new IForgeRegistry<>() {
		private final Map<String, Enchantment> entries = new HashMap<>();

		@Override
		public void register(String key, Enchantment value) {
			entries.put(key, value);
		}

		@Override
		public Enchantment getValue(String key) {
			return entries.get(key);
		}
	};
}
