/*
 * Registers the mod's six immunity enchantments in one Forge deferred register under the namespace
 * "immunity_enchantments". Each enchantment object is built by its supplier only when Forge fills
 * the enchantment registry. Other code, such as the armor-tick procedure, reaches them through
 * these RegistryObject handles.
 */
package net.selnelin.immunityenchantments.init;

import net.selnelin.immunityenchantments.enchantment.BlindnessImmunityEnchantment;
import net.selnelin.immunityenchantments.enchantment.MiningFatigueImmunityEnchantment;
import net.selnelin.immunityenchantments.enchantment.NauseaImmunityEnchantment;
import net.selnelin.immunityenchantments.enchantment.PoisonImmunityEnchantment;
import net.selnelin.immunityenchantments.enchantment.SlownessImmunityEnchantment;
import net.selnelin.immunityenchantments.enchantment.WitherImmunityEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImmunityEnchantmentsModEnchantments {
	/**
	 * The namespace string becomes the first half of every id below, so "poison_immunity" is
	 * registered as immunity_enchantments:poison_immunity. Entries are created only once this
	 * register is added to a mod event bus.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "immunity_enchantments");
	/**
	 * The lambda delays construction until registration rather than class load. Calling get() on
	 * these handles is valid only after that has happened.
	 */
	public static final RegistryObject<Enchantment> POISON_IMMUNITY = REGISTRY.register("poison_immunity", () -> new PoisonImmunityEnchantment());
	public static final RegistryObject<Enchantment> WITHER_IMMUNITY = REGISTRY.register("wither_immunity", () -> new WitherImmunityEnchantment());
	public static final RegistryObject<Enchantment> SLOWNESS_IMMUNITY = REGISTRY.register("slowness_immunity", () -> new SlownessImmunityEnchantment());
	public static final RegistryObject<Enchantment> NAUSEA_IMMUNITY = REGISTRY.register("nausea_immunity", () -> new NauseaImmunityEnchantment());
	public static final RegistryObject<Enchantment> BLINDNESS_IMMUNITY = REGISTRY.register("blindness_immunity", () -> new BlindnessImmunityEnchantment());
	public static final RegistryObject<Enchantment> MINING_FATIGUE_IMMUNITY = REGISTRY.register("mining_fatigue_immunity", () -> new MiningFatigueImmunityEnchantment());
}
