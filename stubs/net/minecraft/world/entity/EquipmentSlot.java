// Stand-in of Minecraft (not the game): only what the mod, example and tests call.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND, FEET, LEGS, CHEST, HEAD
}
