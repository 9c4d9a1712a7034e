/*
 * A common armor enchantment allowed in all four armor slots; its only member is the constructor,
 * and it registers as wither_immunity.
 */
package net.selnelin.immunityenchantments.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class WitherImmunityEnchantment extends Enchantment {
	public WitherImmunityEnchantment() {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.ARMOR, new EquipmentSlot[]{EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD});
	}
}
