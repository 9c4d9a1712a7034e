// Stand-in of Forge (not Forge): only what the mod, example and tests call.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
	void register(String key, V value);

	/** The entry under "namespace:path", null when there is none. */
	V getValue(String key);
}
