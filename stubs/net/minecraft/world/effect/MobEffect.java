// Stand-in of Minecraft (not the game): only what the mod, example and tests call.
package net.minecraft.world.effect;

public class MobEffect {
}
