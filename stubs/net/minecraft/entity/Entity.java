// Stands in for net.minecraft.entity.Entity: position, motion, gravity, fall distance, and the capabilities attached when it is created.
package net.minecraft.entity;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	public World field_70170_p;
	public float field_70143_R;
	public float field_70177_z;
	public float field_70125_A;
	private Vec3d position = Vec3d.field_186680_a;
	private Vec3d motion = Vec3d.field_186680_a;
	private boolean noGravity;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	/**
	 * Takes only a world; Minecraft's Entity also takes its EntityType.
	 */
	public Entity(World world) {
		field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/** Writes the entity's capabilities, as the host saves an entity. */
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		// Writes only the ForgeCaps compound; Minecraft's also saves position, motion, rotation
		// and more.
		CompoundNBT caps = new CompoundNBT();
		capabilities.forEach((key, provider) -> caps.func_218657_a(key.toString(), ((ICapabilitySerializable<?>) provider).serializeNBT()));
		nbt.func_218657_a("ForgeCaps", caps);
		return nbt;
	}

	/** Reads back what func_189511_e wrote, as the host loads an entity. */
	@SuppressWarnings("unchecked")
	public void func_70020_e(CompoundNBT nbt) {
		CompoundNBT caps = nbt.func_74775_l("ForgeCaps");
		capabilities.forEach((key, provider) -> ((ICapabilitySerializable<INBT>) provider).deserializeNBT(caps.func_74775_l(key.toString())));
	}

	public double func_226277_ct_() {
		return position.field_72450_a;
	}

	public double func_226278_cu_() {
		return position.field_72448_b;
	}

	public double func_226281_cx_() {
		return position.field_72449_c;
	}

	public void func_70107_b(double x, double y, double z) {
		// Moves only the position; Minecraft's also moves the bounding box.
		position = new Vec3d(x, y, z);
	}

	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = position.field_72450_a - x, dy = position.field_72448_b - y, dz = position.field_72449_c - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** The unit vector the entity looks along, from its yaw and pitch in degrees. */
	public Vec3d func_70040_Z() {
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213293_j(double x, double y, double z) {
		motion = new Vec3d(x, y, z);
	}

	/** Slows movement inside a block such as cobweb; nothing here moves, so nothing is kept. */
	public void func_213295_a(BlockState state, Vec3d multiplier) {
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}
}
