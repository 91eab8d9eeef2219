/*
 * Mod entry point that registers the trading table block, its item and a creative tab, and opens
 * the channel MerchantListScreen sends on. The StartTrading handler looks up the entity by id,
 * requires it to lie within table range of the sender, skips it when m_35306_() is true, then
 * starts trading. The constructor assigns simpleChannel, so it must run before any message is
 * sent.
 */
package dev.buildtool.tradtable;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(TradingTable.ID)
public class TradingTable {
    public static final String ID = "trading_table";
    /**
     * Each side accepts the other only when its version string equals this one.
     */
    private static final String PROTOCOL_VERSION = "2.0";

    /**
     * Assigned in the constructor and read by MerchantListScreen when a trade button is pressed.
     */
    public static SimpleChannel simpleChannel;
    static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, ID);
    static final RegistryObject<Block> TRADING_BLOCK = BLOCKS.register("trading_table", () -> new TradingBlock(BlockBehaviour.Properties
            .m_284310_().m_60978_(1.0f)));
    /**
     * Unlike the other registers this is an instance field, filled and attached to the event bus
     * in the constructor.
     */
    final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ID);
    /**
     * The tab's icon and its one entry are both the trading table block, read lazily through
     * TRADING_BLOCK.
     */
    static final CreativeModeTab CREATIVE_TAB = CreativeModeTab.builder().m_257941_(Component.m_237113_("Trading Table"))
            .m_257737_(() -> new ItemStack(TRADING_BLOCK.get().m_5456_())).m_257501_((parameters, output) -> {
                output.m_246326_(TRADING_BLOCK.get());
            }).m_257652_();
    static DeferredRegister<CreativeModeTab> TAB_REGISTRY = DeferredRegister.create(Registries.f_279569_, ID);

    static {
        TAB_REGISTRY.register("tab", () -> CREATIVE_TAB);
    }

    public TradingTable() {
        ITEMS.register("trading_table", () -> new BlockItem(TRADING_BLOCK.get(), new Item.Properties()));
        //This part is used to receive villager ID for trading.
        simpleChannel = NetworkRegistry.newSimpleChannel(new ResourceLocation(ID, "first"),
                () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

        // Message id 1; the merchant id travels as a single int, written and read in the same
        // order.
        simpleChannel.registerMessage(1, StartTrading.class, (startTrading, buffer) -> {
            buffer.writeInt(startTrading.merchid);
        }, buffer -> new StartTrading(buffer.readInt()), (startTrading, contextSupplier) -> contextSupplier.get().enqueueWork(() -> {
            ServerPlayer playerEntity = contextSupplier.get().getSender();
            Entity entity = playerEntity.m_9236_().m_6815_(startTrading.merchid);
            // An id that no longer resolves, or a merchant too far away, is dropped without
            // marking the packet handled.
            if (entity == null || !isWithinTableRange(playerEntity, entity)) {
                return;
            }
            if (entity instanceof WanderingTrader wanderingTrader) {
                if (wanderingTrader.m_35306_()) {
                    return;
                }
                wanderingTrader.m_7189_(playerEntity);
                // Wandering traders take two calls, the second passing the entity's m_5446_() and
                // 1, while villagers need only m_35536_.
                wanderingTrader.m_45301_(playerEntity, entity.m_5446_(), 1);
                contextSupplier.get().setPacketHandled(true);
            } else if (entity instanceof Villager villager) {
                if (villager.m_35306_()) {
                    return;
                }
                villager.m_35536_(playerEntity);
                contextSupplier.get().setPacketHandled(true);
            }
        }));

        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(eventBus);
        ITEMS.register(eventBus);
        TAB_REGISTRY.register(eventBus);
    }

    /**
     * Merchants are listed within 64 blocks of a trading table the player can reach,
     * so the merchant has to be within that distance plus the player's reach and the table's size.
     */
    private static boolean isWithinTableRange(ServerPlayer player, Entity entity) {
        // With a reach of 4.5 the player's box is widened by 64 + 4.5 + 1 = 69.5 and must
        // intersect the merchant's box.
        double range = 64 + player.getBlockReach() + 1;
        return player.m_20191_().m_82400_(range).m_82381_(entity.m_20191_());
    }
}
