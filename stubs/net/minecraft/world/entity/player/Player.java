// Stand-in of Minecraft (not the game): only what the mod, example and tests call.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
}
