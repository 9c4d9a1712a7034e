// Stand-in of Minecraft (not the game): only what the mod, example and tests call.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
	private final Map<EquipmentSlot, ItemStack> slots = new EnumMap<>(EquipmentSlot.class);
	private final Set<MobEffect> effects = new HashSet<>();

	/** What is in the slot, ItemStack.f_41583_ when nothing. */
	public ItemStack m_6844_(EquipmentSlot slot) {
		return slots.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		slots.put(slot, stack);
	}

	/** Whether the effect is active. */
	public boolean m_21023_(MobEffect effect) {
		return effects.contains(effect);
	}

	/** Removes the effect. */
	public boolean m_21195_(MobEffect effect) {
		return effects.remove(effect);
	}

	public void addEffect(MobEffect effect) {
		effects.add(effect);
	}
}
