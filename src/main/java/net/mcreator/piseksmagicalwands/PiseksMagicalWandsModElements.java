/*
 * Collects the mod's content by reflection: every class carrying the Tag annotation in the loaded
 * mod files is built with this object, the results are sorted by sort id, and each adds block or
 * item suppliers to the shared lists. Nothing is built at that point; the mod class invokes the
 * suppliers later, during the registry events.
 */
package net.mcreator.piseksmagicalwands;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class PiseksMagicalWandsModElements {
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * Filled by the elements' initElements and drained by the mod's registry handlers.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	/**
	 * Creates every class that the host's annotation scan found tagged with ModElement.Tag, then
	 * runs their initElements in sort id order.
	 */
	public PiseksMagicalWandsModElements() {
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
					// Matching is by annotation class name; each tagged class needs a public
					// constructor taking this type, or the reflective failure becomes an
					// IllegalStateException that stops loading.
					if (annotation.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName()))
						elements.add((ModElement) Class.forName(annotation.getClassType().getClassName())
								.getConstructor(PiseksMagicalWandsModElements.class).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to create the mod elements", e);
		}
		// Sorting before initElements fixes the order suppliers are added, e.g.
		// basic_book_of_magic (18), empty_wand (21), then in_step (39) last, and so the
		// registration order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final PiseksMagicalWandsModElements elements;
		protected final int sortid;

		public ModElement(PiseksMagicalWandsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending by sort id; with ids from 18 to 39 the subtraction cannot overflow.
			return this.sortid - other.sortid;
		}
	}
}
