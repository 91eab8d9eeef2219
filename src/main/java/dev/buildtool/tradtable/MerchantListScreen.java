/*
 * Shows the merchants TradingBlock found nearby, under a header counting unemployed villagers and
 * nitwits. For each Villager or WanderingTrader in the list it adds a scrollable detail label and
 * a button that sends a StartTrading message with that entity's id over
 * TradingTable.simpleChannel. Every label and button is also collected into one list that is
 * handed to a ScrollArea spanning the screen.
 */
package dev.buildtool.tradtable;

import dev.buildtool.satako.IntegerColor;
import dev.buildtool.satako.gui.BetterButton;
import dev.buildtool.satako.gui.Label;
import dev.buildtool.satako.gui.Screen2;
import dev.buildtool.satako.gui.ScrollArea;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;

public class MerchantListScreen extends Screen2 {
    /**
     * Merchants in drawing order; an entry's index sets its row.
     */
    private final List<AbstractVillager> list;
    private final int unemployedVillagers, nitwits;

    public MerchantListScreen(Component title, List<AbstractVillager> villagerEntities, int unemployedCount, int nitwitCount) {
        super(title);
        list = villagerEntities;
        unemployedVillagers = unemployedCount;
        nitwits = nitwitCount;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // Collects each widget that the ScrollArea built at the end has to manage.
        List<GuiEventListener> listeners = new ArrayList<>();
        MutableComponent mutableComponent = Component.m_237110_("trading_table.unemployed.villagers", unemployedVillagers, nitwits);
        // Subtracts half of a width measured from the header text from centerX so the header sits
        // centered, pinned at y 3.
        Label titleLabel = new Label(centerX - f_96547_.m_92852_(mutableComponent) / 2, 3, mutableComponent);
        m_142416_(titleLabel);
        listeners.add(titleLabel);
        // Rows are spaced by list index, so an entry that is neither a Villager nor a
        // WanderingTrader leaves an empty 40-pixel gap; the third entry (i = 2) starts at 40 * 2 +
        // 23 = 103.
        for (int i = 0; i < list.size(); i++) {
            var entity = list.get(i);
            if (entity instanceof Villager villager) {
                int level = villager.m_7141_().m_35576_();
                BlockPos pos = villager.m_20183_();
                // Joins the displayed component, level, entity id, both health values and the x
                // and z block coordinates into one line, switching the values to yellow.
                Label label = new Label(3, 40 * i + 23, villager.m_5446_().m_6879_()
                        .m_130946_(", ").m_7220_(Component.m_237115_("tt.level")).m_130946_(ChatFormatting.YELLOW + ": " + level)
                        .m_130946_(", id: ").m_130946_(String.valueOf(villager.m_19879_())).m_130946_(", ")
                        .m_7220_(Component.m_237115_("tt.health").m_130946_(": " + ChatFormatting.YELLOW + villager.m_21223_() + ChatFormatting.WHITE +
                                "/" + villager.m_21233_()).m_130946_(", pos.: ").m_130946_(String.valueOf(ChatFormatting.YELLOW) + pos.m_123341_() + "(x) " +
                                        ChatFormatting.YELLOW + pos.m_123343_() + "(z)")));
                m_142416_(label);
                label.setScrollable(true, true);
                // The button's y comes from values of the label just placed, so it follows its own
                // row; pressing it sends only the entity id, which the server resolves again.
                BetterButton betterButton = new BetterButton(centerX, label.m_252907_() + label.m_93694_(), Component.m_237115_("tt.start.trading"), onPress ->
                        TradingTable.simpleChannel.sendToServer(new StartTrading(villager.m_19879_())));
                m_142416_(betterButton);
                listeners.add(betterButton);
                listeners.add(label);
            } else if (entity instanceof WanderingTrader wanderingTrader) {
                BlockPos pos = wanderingTrader.m_20183_();
                Label label = new Label(3, 40 * i + 23, wanderingTrader.m_5446_().m_6879_()
                        .m_130946_(", ").m_7220_(Component.m_237115_("tt.health").m_130946_(": " + ChatFormatting.YELLOW + wanderingTrader.m_21223_() + ChatFormatting.WHITE +
                                "/" + wanderingTrader.m_21233_()).m_130946_(", pos.: ").m_130946_(String.valueOf(ChatFormatting.YELLOW) + pos.m_123341_() + "(x) " +
                                    ChatFormatting.YELLOW + pos.m_123343_() + "(z)")));
                m_142416_(label);
                label.setScrollable(true, true);
                BetterButton betterButton = new BetterButton(centerX, label.m_252907_() + label.m_93694_(), Component.m_237115_("tt.start.trading"), onPress ->
                        TradingTable.simpleChannel.sendToServer(new StartTrading(wanderingTrader.m_19879_())));
                m_142416_(betterButton);
                listeners.add(betterButton);
                listeners.add(label);
            }
        }
        // Spans the screen inset by 3 and takes every collected widget, so it must be built after
        // the loop fills the list.
        ScrollArea scrollArea = new ScrollArea(3, 3, f_96543_ - 3, f_96544_ - 3, Component.m_237113_(""),
                new IntegerColor(586642772), listeners);
        m_142416_(scrollArea);
    }
}
