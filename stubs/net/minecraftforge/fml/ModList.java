// Stands in for net.minecraftforge.fml.ModList: the annotation scan of the mod's classes.
package net.minecraftforge.fml;

import java.util.Collections;
import java.util.List;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private List<ModFileScanData> scanData;

	public static ModList get() {
		return INSTANCE;
	}

	public synchronized List<ModFileScanData> getAllScanData() {
		if (scanData == null)
			scanData = Collections.singletonList(new ModFileScanData());
		return scanData;
	}
}
