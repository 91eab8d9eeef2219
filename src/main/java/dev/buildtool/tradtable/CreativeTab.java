/*
 * Registers one creative-mode tab on the mod event bus that shows the trading block.
 */
package dev.buildtool.tradtable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The mod-bus subscription is what lets the static handler receive the tab registration event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreativeTab {
    @SubscribeEvent public static void registerCreativeTab(CreativeModeTabEvent.Register register) {
        // The tab id is "blocks" under TradingTable.ID, and the trading block is fetched only
        // inside the lambdas.
        register.registerCreativeModeTab(new ResourceLocation(TradingTable.ID, "blocks"), builder ->
            builder.m_257941_(Component.m_237113_("Trading Table")).m_257737_(() ->
                new ItemStack(TradingTable.TRADING_BLOCK.get())
            ).m_257501_((parameters, output) ->
                output.m_246326_(TradingTable.TRADING_BLOCK.get())
            ).m_257652_());
    }
}
