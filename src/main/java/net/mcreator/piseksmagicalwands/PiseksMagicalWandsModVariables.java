/*
 * Gives every player two doubles, magicCur and emptyWandCharge, through a Forge capability, saves
 * them as NBT and sends them from server to client. init must run at common setup before any
 * player exists: it registers the capability, which lets Forge fill PLAYER_VARIABLES_CAPABILITY,
 * and the sync message. attachCapabilities then gives each new player a provider holding one
 * instance. Saves and network messages both go through PlayerVariablesStorage, so they share one
 * format, and syncPlayerVariables sends a message whose handler copies the values into the
 * client's own player.
 */
package net.mcreator.piseksmagicalwands;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class PiseksMagicalWandsModVariables {
	/**
	 * Null until Forge injects it after registration in init; the provider and the message read it
	 * directly.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	/**
	 * Registers the capability and its sync message; runs at the host's common setup.
	 */
	public static void init() {
		// PlayerVariables::new backs getDefaultInstance, so every player starts with both values
		// at 0.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
		// Message id 0 with encoder, decoder and handler; both sides must register it under the
		// same id.
		PiseksMagicalWandsMod.PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer,
				PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players receive the variables; other entities carry none.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation(PiseksMagicalWandsMod.MODID, "player_variables"), new PlayerVariablesProvider());
	}

	public static class PlayerVariables {
		public double magicCur = 0;
		public double emptyWandCharge = 0;

		/**
		 * Sends these values to the client of the server player they belong to.
		 */
		public void syncPlayerVariables(Entity entity) {
			// Sends only from a server player, and only to that player's own connection; on the
			// client it does nothing.
			if (entity instanceof ServerPlayerEntity)
				PiseksMagicalWandsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity),
						new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// Both values are stored as doubles under their field names.
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("magicCur", instance.magicCur);
			nbt.func_74780_a("emptyWandCharge", instance.emptyWandCharge);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			CompoundNBT nbt = (CompoundNBT) inbt;
			// A missing key reads as 0, so a tag without these entries loads as zero.
			instance.magicCur = nbt.func_74769_h("magicCur");
			instance.emptyWandCharge = nbt.func_74769_h("emptyWandCharge");
		}
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * Built when a player is created, so init must already have run for the capability to be
		 * present.
		 */
		private final PlayerVariables instance = PLAYER_VARIABLES_CAPABILITY.getDefaultInstance();

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Every query gets the same instance, so changes made through it persist; any other
			// capability gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> instance).cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Saving and loading delegate to the registered storage, the same one the sync message
			// uses.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, instance, null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, instance, null, nbt);
		}
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * On the sending side this is the player's live instance, read when the message is
		 * encoded.
		 */
		public final PlayerVariables data;

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// Decoding side: a fresh instance is filled from the compound tag read out of the
			// buffer.
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, data, null, buffer.func_150793_b());
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// Encodes as the storage's compound tag, the reverse of the decoding constructor.
			buffer.func_150786_a((CompoundNBT) PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, message.data, null));
		}

		/**
		 * Runs on the client: copies the received values into the variables of the client's own
		 * player.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy is queued onto the client's main thread instead of running on the thread
			// that received the packet.
			context.enqueueWork(() -> {
				// If the client player lacks the capability, the values land in a throwaway
				// instance and are dropped.
				PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables());
				variables.magicCur = message.data.magicCur;
				variables.emptyWandCharge = message.data.emptyWandCharge;
			});
			// Marks the packet handled at once, while the queued copy may still be pending.
			context.setPacketHandled(true);
		}
	}
}
