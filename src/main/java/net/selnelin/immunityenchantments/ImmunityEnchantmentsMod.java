/*
 * Names the mod immunity_enchantments and, when it is built, attaches its enchantment register to
 * the mod bus so a later RegisterEvent fills the registry.
 */
package net.selnelin.immunityenchantments;

import net.selnelin.immunityenchantments.init.ImmunityEnchantmentsModEnchantments;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("immunity_enchantments")
public class ImmunityEnchantmentsMod {
	public ImmunityEnchantmentsMod() {
		ImmunityEnchantmentsModEnchantments.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
