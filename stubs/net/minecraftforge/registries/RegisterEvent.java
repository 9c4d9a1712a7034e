// Stand-in of Forge (not Forge): only what the mod, example and tests call.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/** Posted by the host on the mod bus when registries take their entries. */
public class RegisterEvent extends Event {
}
