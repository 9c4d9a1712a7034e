/*
 * Strips certain mob effects from a player at the end of each player tick when worn armor carries
 * the matching immunity enchantment from the mod's enchantment register. Forge calls onPlayerTick,
 * which keeps only the END phase and hands the player to the private execute. The public
 * one-argument execute feeds the same routine with no event. That routine runs six blocks in a
 * fixed order, one per enchantment. Each block reads the four armor slots, sums the results into a
 * local double and removes one effect if the entity has it.
 */
package net.selnelin.immunityenchantments.procedures;

import javax.annotation.Nullable;

import net.selnelin.immunityenchantments.init.ImmunityEnchantmentsModEnchantments;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ImmunityEnchantmentsProcedure {
	/**
	 * The parameter type picks which event is delivered; PlayerTickEvent fires for each player
	 * twice per tick, once per phase.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Keeping only END makes the check run once per tick instead of twice, after the rest of
		// that tick's player update.
		if (event.phase == TickEvent.Phase.END) {
			// The player is passed as a plain Entity, so the routine's null check and LivingEntity
			// checks apply to it as to any other caller's entity.
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// Removes each effect while any worn armor piece carries the matching immunity enchantment.
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity ends the call before any registry lookup or slot read.
		if (entity == null)
			return;
		// POISON and WITHER are running sums of per-slot results. They start at 0 on every call,
		// so nothing carries over from one tick to the next.
		double POISON = 0;
		double WITHER = 0;
		// The gate asks whether any of the four slots gives a nonzero m_44843_ result for
		// POISON_IMMUNITY, checked in the order FEET, LEGS, CHEST, HEAD. || stops at the first
		// nonzero slot. For an entity that is not a LivingEntity, every slot reads
		// ItemStack.f_41583_ instead of the entity's own equipment.
		if (EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.POISON_IMMUNITY.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.POISON_IMMUNITY.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.POISON_IMMUNITY.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.POISON_IMMUNITY.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0) {
			// Once the gate passes, all four slots are read again and added. For example, results
			// of 1 on FEET, 0 on LEGS and CHEST, and 2 on HEAD give POISON = 3.
			POISON += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.POISON_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
			POISON += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.POISON_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_));
			POISON += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.POISON_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
			POISON += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.POISON_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_));
			// Removal also needs a LivingEntity and needs m_21023_ to report f_19614_. The pattern
			// variable _livEnt carries the cast entity into the call below.
			if (POISON > 0 && entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_)) {
				// m_21195_ is reached only under that guard, so an entity without f_19614_ is not
				// touched by this block.
				_livEnt.m_21195_(MobEffects.f_19614_);
			}
		}
		// Same slot order and gate, now for WITHER_IMMUNITY. This block runs whether or not the
		// poison block removed anything.
		if (EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.WITHER_IMMUNITY.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.WITHER_IMMUNITY.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.WITHER_IMMUNITY.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.WITHER_IMMUNITY.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0) {
			// Sums the four WITHER_IMMUNITY slot results into WITHER, read in the same order as
			// the gate.
			WITHER += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.WITHER_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
			WITHER += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.WITHER_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_));
			WITHER += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.WITHER_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
			WITHER += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.WITHER_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_));
			// Targets effect f_19615_, behind the same LivingEntity and m_21023_ guard as the
			// poison block.
			if (WITHER > 0 && entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19615_)) {
				_livEnt.m_21195_(MobEffects.f_19615_);
			}
		}
		// The four remaining blocks repeat the pattern for their own enchantments:
		// SLOWNESS_IMMUNITY here, then NAUSEA_IMMUNITY, BLINDNESS_IMMUNITY and
		// MINING_FATIGUE_IMMUNITY. Each one is gated on any nonzero slot.
		if (EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.SLOWNESS_IMMUNITY.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.SLOWNESS_IMMUNITY.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.SLOWNESS_IMMUNITY.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.SLOWNESS_IMMUNITY.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0) {
			// The four SLOWNESS_IMMUNITY slot results are added into WITHER before the test below.
			WITHER += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.SLOWNESS_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
			WITHER += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.SLOWNESS_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_));
			WITHER += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.SLOWNESS_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
			WITHER += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.SLOWNESS_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_));
			// Targets effect f_19597_; m_21195_ runs only when m_21023_ reports it on a
			// LivingEntity.
			if (WITHER > 0 && entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_)) {
				_livEnt.m_21195_(MobEffects.f_19597_);
			}
		}
		// NAUSEA_IMMUNITY block. As in every block, a failed gate skips both the summing and the
		// removal.
		if (EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.NAUSEA_IMMUNITY.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.NAUSEA_IMMUNITY.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.NAUSEA_IMMUNITY.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.NAUSEA_IMMUNITY.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0) {
			// Adds the four NAUSEA_IMMUNITY slot results into WITHER.
			WITHER += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.NAUSEA_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
			WITHER += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.NAUSEA_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_));
			WITHER += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.NAUSEA_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
			WITHER += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.NAUSEA_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_));
			// Targets effect f_19604_, under the same guard.
			if (WITHER > 0 && entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19604_)) {
				_livEnt.m_21195_(MobEffects.f_19604_);
			}
		}
		// BLINDNESS_IMMUNITY block, read in the same FEET, LEGS, CHEST, HEAD order.
		if (EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.BLINDNESS_IMMUNITY.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.BLINDNESS_IMMUNITY.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.BLINDNESS_IMMUNITY.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.BLINDNESS_IMMUNITY.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0) {
			// Adds the four BLINDNESS_IMMUNITY slot results into WITHER.
			WITHER += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.BLINDNESS_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
			WITHER += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.BLINDNESS_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_));
			WITHER += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.BLINDNESS_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
			WITHER += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.BLINDNESS_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_));
			// Targets effect f_19610_, under the same guard.
			if (WITHER > 0 && entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19610_)) {
				_livEnt.m_21195_(MobEffects.f_19610_);
			}
		}
		// Last of the six blocks. Each slot read repeats the RegistryObject get() and the slot
		// lookup, so a block can make up to eight of each when its gate passes only on HEAD.
		if (EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.MINING_FATIGUE_IMMUNITY.get(),
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.MINING_FATIGUE_IMMUNITY.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.MINING_FATIGUE_IMMUNITY.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.MINING_FATIGUE_IMMUNITY.get(),
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0) {
			// Adds the four MINING_FATIGUE_IMMUNITY slot results into WITHER.
			WITHER += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.MINING_FATIGUE_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
			WITHER += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.MINING_FATIGUE_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_));
			WITHER += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.MINING_FATIGUE_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
			WITHER += EnchantmentHelper.m_44843_(ImmunityEnchantmentsModEnchantments.MINING_FATIGUE_IMMUNITY.get(),
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_));
			// Targets effect f_19599_, the last removal a single call can make.
			if (WITHER > 0 && entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19599_)) {
				_livEnt.m_21195_(MobEffects.f_19599_);
			}
		}
	}
}
