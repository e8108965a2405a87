// Stands in for net.minecraft.world.gen.feature.template.TemplateManager: the mod ships no structure file, so, as the host does for a missing one, every name gives an empty template.
package net.minecraft.world.gen.feature.template;

import net.minecraft.util.ResourceLocation;

public class TemplateManager {
	public Template func_200220_a(ResourceLocation name) {
		return new Template();
	}
}
