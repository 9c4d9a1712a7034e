// Stand-in of Forge (not Forge): only what the mod, example and tests call.
package net.minecraftforge.eventbus.api;

public class Event {
}
