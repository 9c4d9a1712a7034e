/*
 * Shows the loading order a host follows, then uses the result. Constructing the mod hooks its
 * enchantment register onto the mod bus. Posting RegisterEvent fills the enchantment registry.
 * Registering the procedure class adds its static listeners to the game bus. A player then wears a
 * POISON_IMMUNITY helmet, gets two effects and sees one END tick, with the effects printed before
 * and after.
 */
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import net.selnelin.immunityenchantments.ImmunityEnchantmentsMod;
import net.selnelin.immunityenchantments.init.ImmunityEnchantmentsModEnchantments;
import net.selnelin.immunityenchantments.procedures.ImmunityEnchantmentsProcedure;

// Does the host's part of loading the mod on the stand-in of stubs/, then ticks a poisoned, slowed player
// who wears a helmet with Poison Immunity.
public class ImmunityEnchantmentsExample {
	public static void main(String[] args) {
		new ImmunityEnchantmentsMod();
		// Must follow the constructor, since until then nothing on the mod bus hears RegisterEvent
		// and POISON_IMMUNITY.get() below would throw.
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
		MinecraftForge.EVENT_BUS.register(ImmunityEnchantmentsProcedure.class);

		Player player = new Player();
		ItemStack helmet = new ItemStack();
		helmet.enchant(ImmunityEnchantmentsModEnchantments.POISON_IMMUNITY.get(), 1);
		player.setItemSlot(EquipmentSlot.HEAD, helmet);
		player.addEffect(MobEffects.f_19614_);
		player.addEffect(MobEffects.f_19597_);
		print("before the tick", player);
		// Only an END tick is posted; the tests expect a START tick to remove nothing.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		print("after the tick", player);
	}

	private static void print(String when, Player player) {
		// Prints true or false for each effect, as m_21023_ reports it.
		System.out.println(when + ": poison " + player.m_21023_(MobEffects.f_19614_) + ", slowness " + player.m_21023_(MobEffects.f_19597_));
	}
}
