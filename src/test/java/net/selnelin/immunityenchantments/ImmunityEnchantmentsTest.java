/*
 * Runs the host's loading steps once and then checks the mod from end to end. Each of the six
 * enchantments is looked up by id, matched to its class and to a key in the English lang file.
 * Players are ticked to confirm that an END tick clears only the effect tied to a worn
 * enchantment. A START tick and an enchanted item held in the main hand must leave effects in
 * place. A direct call to execute clears a living entity but does not throw on null or on a
 * non-living entity.
 */
package net.selnelin.immunityenchantments;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.selnelin.immunityenchantments.enchantment.BlindnessImmunityEnchantment;
import net.selnelin.immunityenchantments.enchantment.MiningFatigueImmunityEnchantment;
import net.selnelin.immunityenchantments.enchantment.NauseaImmunityEnchantment;
import net.selnelin.immunityenchantments.enchantment.PoisonImmunityEnchantment;
import net.selnelin.immunityenchantments.enchantment.SlownessImmunityEnchantment;
import net.selnelin.immunityenchantments.enchantment.WitherImmunityEnchantment;
import net.selnelin.immunityenchantments.init.ImmunityEnchantmentsModEnchantments;
import net.selnelin.immunityenchantments.procedures.ImmunityEnchantmentsProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

class ImmunityEnchantmentsTest {
	/**
	 * Links a registry path, its handle, the class the registry should hold and the effect that
	 * enchantment is expected to clear.
	 */
	private record Immunity(String path, RegistryObject<Enchantment> enchantment, Class<?> type, MobEffect effect) {
	}

	/**
	 * Holds RegistryObject handles and not their values, so building this before loadMod registers
	 * anything is fine; get() is called only inside tests. Order matters: index 0 and 1 are taken
	 * as poison and wither below, and each entry is paired with the next one's effect.
	 */
	private static final List<Immunity> IMMUNITIES = List.of(
			new Immunity("poison_immunity", ImmunityEnchantmentsModEnchantments.POISON_IMMUNITY, PoisonImmunityEnchantment.class, MobEffects.f_19614_),
			new Immunity("wither_immunity", ImmunityEnchantmentsModEnchantments.WITHER_IMMUNITY, WitherImmunityEnchantment.class, MobEffects.f_19615_),
			new Immunity("slowness_immunity", ImmunityEnchantmentsModEnchantments.SLOWNESS_IMMUNITY, SlownessImmunityEnchantment.class, MobEffects.f_19597_),
			new Immunity("nausea_immunity", ImmunityEnchantmentsModEnchantments.NAUSEA_IMMUNITY, NauseaImmunityEnchantment.class, MobEffects.f_19604_),
			new Immunity("blindness_immunity", ImmunityEnchantmentsModEnchantments.BLINDNESS_IMMUNITY, BlindnessImmunityEnchantment.class, MobEffects.f_19610_),
			new Immunity("mining_fatigue_immunity", ImmunityEnchantmentsModEnchantments.MINING_FATIGUE_IMMUNITY, MiningFatigueImmunityEnchantment.class, MobEffects.f_19599_));

	/**
	 * Cycled through by index, so each immunity in the END-tick test is worn in a different armor
	 * slot.
	 */
	private static final EquipmentSlot[] ARMOR = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};

	// The host's part, as the example does it.
	@BeforeAll
	static void loadMod() {
		new ImmunityEnchantmentsMod();
		// Must come after the constructor has attached the register, or nothing fills the
		// registry.
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
		MinecraftForge.EVENT_BUS.register(ImmunityEnchantmentsProcedure.class);
	}

	/**
	 * Builds a player with one stack enchanted at level 1 in the given slot, plus every listed
	 * effect.
	 */
	private static Player wearing(EquipmentSlot slot, Immunity immunity, MobEffect... effects) {
		Player player = new Player();
		ItemStack stack = new ItemStack();
		stack.enchant(immunity.enchantment().get(), 1);
		player.setItemSlot(slot, stack);
		for (MobEffect effect : effects)
			player.addEffect(effect);
		return player;
	}

	@Test
	void loadingTheModAttachesItsRegisterToTheModBus() {
		// Reads the id from the @Mod annotation, so a change there shows up in both asserts.
		String modid = ImmunityEnchantmentsMod.class.getAnnotation(Mod.class).value();
		assertEquals("immunity_enchantments", modid);
		assertInstanceOf(PoisonImmunityEnchantment.class, ForgeRegistries.ENCHANTMENTS.getValue(modid + ":poison_immunity"));
	}

	@Test
	void registrationStandsTheSixEnchantmentsUnderTheirIdsWithNames() throws IOException {
		String lang;
		// If the lang file is missing from the classpath, getResourceAsStream returns null and the
		// test fails with a NullPointerException on the next line.
		try (InputStream in = getClass().getResourceAsStream("/assets/immunity_enchantments/lang/en_us.json")) {
			lang = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		for (Immunity immunity : IMMUNITIES) {
			Enchantment entry = ForgeRegistries.ENCHANTMENTS.getValue("immunity_enchantments:" + immunity.path());
			assertInstanceOf(immunity.type(), entry);
			// The handle must resolve to the very instance stored under the id, not just to an
			// equal one.
			assertSame(entry, immunity.enchantment().get());
			// Matches the quoted key as a substring, so only the key's presence is checked, not
			// its translation.
			assertTrue(lang.contains("\"enchantment.immunity_enchantments." + immunity.path() + "\""), immunity.path());
		}
	}

	@Test
	void endTickRemovesEachImmunitysOwnEffectOnly() {
		for (int i = 0; i < IMMUNITIES.size(); i++) {
			Immunity immunity = IMMUNITIES.get(i);
			// Wraps around: for i = 5, mining fatigue's partner is poison's effect at index 0, so
			// every immunity is checked against an effect it must not touch.
			MobEffect other = IMMUNITIES.get((i + 1) % IMMUNITIES.size()).effect();
			// i modulo 4 picks the slot: i = 4 puts blindness on FEET and i = 5 puts mining
			// fatigue on LEGS.
			Player player = wearing(ARMOR[i % ARMOR.length], immunity, immunity.effect(), other);
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			assertFalse(player.m_21023_(immunity.effect()), immunity.path());
			assertTrue(player.m_21023_(other), immunity.path());
		}
	}

	@Test
	void startTickAndHeldItemRemoveNothing() {
		Immunity poison = IMMUNITIES.get(0);
		Player armored = wearing(EquipmentSlot.HEAD, poison, poison.effect());
		// Same armor and effect as an END case, but in the START phase, which must keep the
		// effect.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, armored));
		assertTrue(armored.m_21023_(poison.effect()));
		// MAINHAND is not an armor slot, so an enchanted item held there must not clear the effect
		// even on END.
		Player holding = wearing(EquipmentSlot.MAINHAND, poison, poison.effect());
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, holding));
		assertTrue(holding.m_21023_(poison.effect()));
	}

	@Test
	void executeClearsALivingEntityAndSkipsNullAndNonLiving() {
		Immunity wither = IMMUNITIES.get(1);
		Player player = wearing(EquipmentSlot.CHEST, wither, wither.effect());
		ImmunityEnchantmentsProcedure.execute(player);
		assertFalse(player.m_21023_(wither.effect()));
		assertDoesNotThrow(() -> ImmunityEnchantmentsProcedure.execute(null));
		// A bare Entity is not a LivingEntity, so it has no effects to clear; the call must simply
		// return.
		assertDoesNotThrow(() -> ImmunityEnchantmentsProcedure.execute(new Entity()));
	}
}
