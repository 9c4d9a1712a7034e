// Stand-in of Forge (not Forge): only what the mod, example and tests call.
package net.minecraftforge.registries;

public class RegistryObject<T> {
	private final String id;
	private final IForgeRegistry<? super T> registry;

	RegistryObject(String id, IForgeRegistry<? super T> registry) {
		this.id = id;
		this.registry = registry;
	}

	/** The registered entry; fails before registration has run. */
	@SuppressWarnings("unchecked")
	public T get() {
		T value = (T) registry.getValue(id);
		if (value == null)
			throw new NullPointerException("Registry Object not present: " + id);
		return value;
	}
}
