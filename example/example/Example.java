// The game's part: loads the mod as Forge does, builds a world and uses the table.
package example;

import java.util.List;

import dev.buildtool.satako.gui.BetterButton;
import dev.buildtool.satako.gui.Label;
import dev.buildtool.satako.gui.ScrollArea;
import dev.buildtool.tradtable.CreativeTab;
import dev.buildtool.tradtable.TradingTable;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
    /**
     * Loads the mod and prints every creative tab. It then builds one set of entities shared by a
     * client and a server level, uses the table far away, on the server and nearby, and finally
     * presses three buttons on the screen that opened.
     */
    public static void main(String[] args) throws Exception {
        loadMod();
        // Each displayed stack is traced back to its registry key by comparing item identity with
        // every registered item; a displayed item that was never registered makes orElseThrow
        // throw NoSuchElementException and ends main.
        Registries.f_279569_.forEach((name, tab) -> System.out.println("Creative tab " + name + " \"" + tab.title().getString() + "\", items "
                + tab.getDisplayItems().stream().map(stack -> ForgeRegistries.ITEMS.entrySet().stream()
                .filter(entry -> entry.getValue() == stack.item).findFirst().orElseThrow().getKey()).toList()));

        ServerPlayer player = new ServerPlayer("Steve");
        Villager farmer = villager("Farmer", new VillagerProfession("farmer"), 3, 10, 5);
        WanderingTrader trader = new WanderingTrader("Wandering Trader");
        farmer.offers.add("wheat");
        trader.offers.add("cactus");
        // The wandering trader keeps the default position (0, 0, 0); besides it, only the farmer
        // gets an offer, while the nitwit and the jobless villager have none.
        Entity[] entities = {player, farmer, trader, villager("Nitwit", VillagerProfession.f_35596_, 1, 5, -8),
                villager("Jobless", new VillagerProfession("none"), 1, 3, 3)};
        // Both levels hold the same entities; use takes the client one from Minecraft or the
        // server one from the player, so both must be set before the first call to use.
        Minecraft.m_91087_().f_91073_ = new Level(true, entities);
        player.level = new Level(false, entities);
        // Contexts built by the channel report this player as sender, so the server side of a
        // button press acts for Steve.
        TradingTable.simpleChannel.sender = player;

        // The position (500, 64, 500) is far from every entity; reading get(0) assumes this use
        // put a message in Steve's list, otherwise it throws IndexOutOfBoundsException.
        System.out.println("\nFar from every merchant: " + use(true, 500, player) + ", shown \"" + player.messages.get(0).getString() + "\"");
        System.out.println("On the server: " + use(false, 0, player) + ", open screen: " + Minecraft.m_91087_().screen);
        // Reads the title of whatever screen the client-side use opened; with no screen open this
        // throws NullPointerException.
        System.out.println("Near the merchants: " + use(true, 0, player) + ", screen \"" + Minecraft.m_91087_().screen.title.getString() + "\" (y: widget):");
        widgets().forEach(line -> System.out.println("  " + line));
        // The widget list starts with a summary label, then a label and a button per merchant, so
        // indexes 2 and 4 are the first two trading buttons; the last press repeats the first
        // button after its merchant is already trading with Steve.
        for (int button : new int[]{2, 4, 2}) {
            System.out.println("Pressed button " + button + ": handled " + press(button) + "; Steve's trading screen \"" + player.tradingTitle.getString()
                    + "\" at level " + player.tradingLevel + "; trading with Steve: Farmer " + (farmer.tradingPlayer == player)
                    + ", Wandering Trader " + (trader.tradingPlayer == player));
        }
    }

    /**
     * Order matters: the language file must be read before any translated text is built, and a
     * registry post only runs entries whose listeners are already on the mod bus when it is
     * posted.
     */
    public static void loadMod() throws Exception {
        Component.loadLanguage(TradingTable.ID);
        new TradingTable();
        // Each registry map is posted as the event itself; a DeferredRegister listener runs its
        // entries only when the posted object is its own map. Because BLOCKS comes first, block
        // RegistryObjects already hold values when item entries run.
        List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, Registries.f_279569_).forEach(FMLJavaModLoadingContext.get().getModEventBus()::post);
        // Adds the tab registered through the creative-tab event; the tests expect it under the
        // name blocks, beside the tab from the registry post.
        CreativeTab.registerCreativeTab(new CreativeModeTabEvent.Register());
    }

    /** Uses the table at (x, 64, x) on the client or the server. */
    public static InteractionResult use(boolean client, int x, ServerPlayer player) {
        return ForgeRegistries.BLOCKS.get(new ResourceLocation(TradingTable.ID, "trading_table")).m_6227_(new BlockState(),
                client ? Minecraft.m_91087_().f_91073_ : player.level, new BlockPos(x, 64, x), player, InteractionHand.MAIN_HAND, new BlockHitResult());
    }

    /**
     * Every villager stands at y 64; the level given here becomes its VillagerData level.
     */
    public static Villager villager(String name, VillagerProfession profession, int level, int x, int z) {
        Villager villager = new Villager(name, new VillagerData(profession, level));
        villager.position = new BlockPos(x, 64, z);
        return villager;
    }

    /** Tells whether the server handled the pressed button's message. */
    public static boolean press(int index) {
        ((BetterButton) Minecraft.m_91087_().screen.widgets.get(index)).press();
        // The press sends a message that the channel handles at once, but the handler only queues
        // its work on the context; running lastContext.work performs the server-side action before
        // handled is read.
        TradingTable.simpleChannel.lastContext.work.run();
        return TradingTable.simpleChannel.lastContext.handled;
    }

    /** The open screen's widgets as text, without colour codes. */
    public static List<String> widgets() {
        return Minecraft.m_91087_().screen.widgets.stream().map(widget -> (widget instanceof Label label ? label.y() + ": " + label.text().getString()
                : widget instanceof BetterButton button ? button.y() + ": [" + button.text().getString() + "]"
                : "scroll area of " + ((ScrollArea) widget).widgets().size()).replaceAll("\u00a7.", "")).toList();
    }
}
