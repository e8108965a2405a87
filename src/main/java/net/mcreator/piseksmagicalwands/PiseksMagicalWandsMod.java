/*
 * Entry class the host creates for the mod: its constructor builds the element list, hooks its own
 * handlers onto the mod event bus and puts the variables class on the game event bus. Common setup
 * then registers the player capability and its sync message, and the two registry events turn the
 * collected suppliers into blocks and items.
 */
package net.mcreator.piseksmagicalwands;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod(PiseksMagicalWandsMod.MODID)
public class PiseksMagicalWandsMod {
	public static final String MODID = "piseks_magical_wands";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Each side accepts the channel only when the other reports the same version string "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public final PiseksMagicalWandsModElements elements;

	public PiseksMagicalWandsMod() {
		elements = new PiseksMagicalWandsModElements();
		// Registering the instance is what lets the instance methods below receive setup and
		// registry events.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		// The class is registered, not an instance, so only its static handlers such as
		// attachCapabilities are called.
		MinecraftForge.EVENT_BUS.register(PiseksMagicalWandsModVariables.class);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		PiseksMagicalWandsModVariables.init();
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Suppliers run here, which is when each block is built and its element's static field
		// set; the in_step item supplier reads that field, so blocks must be registered before
		// items.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}
}
