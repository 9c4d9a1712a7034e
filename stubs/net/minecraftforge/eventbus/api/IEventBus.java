// Stand-in of Forge (not Forge): only what the mod, example and tests call.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
	void register(Object target);

	/** Calls each listener whose parameter type takes the event. */
	void post(Event event);
}
