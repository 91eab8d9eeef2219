/*
 * Tests the trading-table mod against the game classes: registering its block, item and creative
 * tabs, using the table on client and server, laying out the merchant list, starting trade through
 * a network message, refusing bad requests and opening the list from the client proxy. The mod
 * loads once for the class. The player, the Minecraft instance, the registries and the channel are
 * static and shared, so each test sets the levels and screen it depends on before acting.
 * Server-side effects happen only once the queued context work is run, which press and
 * handlerRefusals do explicitly.
 */
package dev.buildtool.tradtable;

import static example.Example.press;
import static example.Example.use;
import static example.Example.villager;
import static example.Example.widgets;
import static net.minecraft.world.InteractionResult.FAIL;
import static net.minecraft.world.InteractionResult.SUCCESS;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import example.Example;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TradingTableTest {
    /**
     * Set once as the channel's sender, so every server-side handling in these tests acts for
     * Steve.
     */
    static final ServerPlayer player = new ServerPlayer("Steve");
    static final VillagerProfession farmer = new VillagerProfession("farmer");
    static final Minecraft minecraft = Minecraft.m_91087_();

    @BeforeAll
    static void loadMod() throws Exception {
        Example.loadMod();
        TradingTable.simpleChannel.sender = player;
    }

    @Test
    void loadingTheMod() {
        var block = ForgeRegistries.BLOCKS.get(new ResourceLocation(TradingTable.ID, "trading_table"));
        assertInstanceOf(TradingBlock.class, block);
        // The block returns the item that a BlockItem set on it when built, so this also shows the
        // block item was registered for this block.
        assertInstanceOf(BlockItem.class, block.m_5456_());
        assertTab("tab");
    }

    @Test
    void creativeTabEvent() {
        assertTab("blocks");
    }

    /**
     * Title, icon item and display items are compared as one list so a failure shows all three;
     * the tab must display exactly the table's item.
     */
    static void assertTab(String name) {
        var tab = Registries.f_279569_.get(new ResourceLocation(TradingTable.ID, name));
        var item = ForgeRegistries.ITEMS.get(new ResourceLocation(TradingTable.ID, "trading_table"));
        assertEquals(List.of("Trading Table", item, List.of(item)),
                List.of(tab.title().getString(), tab.icon().get().item, tab.getDisplayItems().stream().map(stack -> stack.item).toList()));
    }

    @Test
    void usingTheTable() {
        // A merchant with an offer 66 blocks out along x is expected to fall outside the search,
        // so use fails and messages the player.
        var far = villager("Far", farmer, 1, 66, 0);
        far.offers.add("offer");
        minecraft.f_91073_ = new Level(true, far);
        assertEquals(FAIL, use(true, 0, player));
        assertEquals("No merchants nearby", player.messages.get(0).getString());
        // 10 found, 6 with offers, 1 nitwit: 3 unemployed
        var found = new AbstractVillager[10];
        for (int i = 0; i < 10; i++) {
            // All stand at z 65, which still counts as near, unlike x 66 above.
            found[i] = villager("V", i < 6 ? farmer : i < 9 ? new VillagerProfession("none") : VillagerProfession.f_35596_, 1, i, 65);
            found[i].offers.addAll(i < 6 ? List.of("offer") : List.of());
        }
        minecraft.f_91073_ = new Level(true, found);
        player.level = new Level(false, found);
        // Cleared so the null check after the server-side use proves it opened no screen.
        minecraft.screen = null;
        assertEquals(SUCCESS, use(false, 0, player));
        assertNull(minecraft.screen);
        assertEquals(SUCCESS, use(true, 0, player));
        assertEquals("3: Unemployed villagers: 3, nitwits: 1", widgets().get(0));
        // One summary label, a label and a button for each of the six merchants with offers, and
        // the scroll area give 14.
        assertEquals(1 + 6 * 2 + 1, widgets().size());
    }

    @Test
    void merchantListScreen() {
        var villager = villager("Farmer", farmer, 2, 10, -5);
        villager.health = 15;
        var neither = new AbstractVillager("Other") {
        };
        // The counts 3 and 1 appear as unemployed and nitwits. Rows sit at 23 plus 40 times the
        // list index with the button 12 lower: index 1 gives 63 and 75, index 3 gives 143 and 155.
        // The plain AbstractVillager gets no widgets, the farmer's health reads 15 against a
        // maximum of 20, and the scroll area holds the other seven widgets.
        minecraft.m_91152_(new MerchantListScreen(Component.m_237113_(""), List.of(villager, new WanderingTrader("Trader"), neither, new WanderingTrader("Next")), 3, 1));
        // 40 pixels a row by index; the third leaves a gap
        assertEquals(List.of("3: Unemployed villagers: 3, nitwits: 1",
                "23: Farmer, Level: 2, id: " + villager.m_19879_() + ", Health: 15.0/20.0, pos.: 10(x) -5(z)", "35: [Start trading]",
                "63: Trader, Health: 20.0/20.0, pos.: 0(x) 0(z)", "75: [Start trading]",
                "143: Next, Health: 20.0/20.0, pos.: 0(x) 0(z)", "155: [Start trading]", "scroll area of 7"), widgets());
    }

    @Test
    void startTrading() {
        var villager = villager("Farmer", farmer, 4, 5, 5);
        var trader = new WanderingTrader("Trader");
        // The merchants must be in the player's level, because the message carries only an entity
        // id that the server side resolves there.
        player.level = new Level(false, villager, trader, player);
        minecraft.m_91152_(new MerchantListScreen(Component.m_237113_(""), List.of(villager, trader), 0, 0));
        // Buttons 2 and 4 belong to the two merchants; the farmer opens at its VillagerData level
        // 4, while the wandering trader, which has no such data, opens at level 1.
        assertEquals(List.of(true, player, "Farmer", 4), List.of(press(2), villager.tradingPlayer, player.tradingTitle.getString(), player.tradingLevel));
        assertEquals(List.of(true, player, "Trader", 1), List.of(press(4), trader.tradingPlayer, player.tradingTitle.getString(), player.tradingLevel));
    }

    @Test
    void handlerRefusals() {
        // 64 + reach 4.5 + 1 beyond the player's box
        var inside = villager("Inside", farmer, 1, 70, 0);
        var outside = villager("Outside", farmer, 1, 71, 0);
        var busy = new WanderingTrader("Busy");
        // Already trading with another player, so it must be refused.
        busy.tradingPlayer = new ServerPlayer("Alex");
        player.level = new Level(false, player, inside, outside, busy);
        // Refusals come first: an id absent from the level, a merchant just out of reach, a busy
        // one, and last the only merchant that may be accepted.
        for (var merchant : List.of(new WanderingTrader("Elsewhere"), outside, busy, inside)) {
            TradingTable.simpleChannel.sendToServer(new StartTrading(merchant.m_19879_()));
            // Sending alone changes nothing; this also shows no earlier refusal gave the inside
            // merchant a trading player.
            assertNull(inside.tradingPlayer);
            TradingTable.simpleChannel.lastContext.work.run();
            assertEquals(List.of(merchant == inside, merchant == inside), List.of(TradingTable.simpleChannel.lastContext.handled, merchant.tradingPlayer == player));
        }
    }

    @Test
    void clientProxyOpensTheList() {
        var villager = villager("Farmer", farmer, 1, 1, 1);
        var trader = new WanderingTrader("Trader");
        minecraft.f_91073_ = new Level(true, villager, trader);
        // The header shows four unemployed villagers and no nitwits. Running the returned Runnable
        // after the screen is cleared leaves no screen open.
        var after = new ClientProxy().openMerchantList(new ShowMerchantList(List.of(villager, trader), 4), 4);
        assertEquals(List.of("Merchants", "3: Unemployed villagers: 4, nitwits: 0"), List.of(minecraft.screen.title.getString(), widgets().get(0)));
        assertTrue(widgets().get(1).startsWith("23: Farmer, Level") && widgets().get(3).startsWith("63: Trader,"));
        minecraft.screen = null;
        after.run();
        assertNull(minecraft.screen);
    }
}
