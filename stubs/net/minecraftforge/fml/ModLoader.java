// Stands in for net.minecraftforge.fml.ModLoader: constructs each @Mod class the scan finds, then posts the block and item registry events and the common setup, in the host's order.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
	/** Answers the mods' objects. */
	public static List<Object> loadMods() {
		List<Object> mods = new ArrayList<>();
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
					if (annotation.getAnnotationType().equals(Type.getType(Mod.class)))
						mods.add(Class.forName(annotation.getClassType().getClassName()).getConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Only block and item registry events are posted here; Forge fires one per registry, plus
		// more lifecycle events.
		modEventBus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		modEventBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		modEventBus.post(new FMLCommonSetupEvent());
		return mods;
	}
}
