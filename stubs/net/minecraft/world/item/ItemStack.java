// Stand-in of Minecraft (not the game): only what the mod, example and tests call.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
	/** The empty stack. */
	public static final ItemStack f_41583_ = new ItemStack();

	private final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public void enchant(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}
}
