/*
 * Builds a MerchantListScreen from the villager ids held in a ShowMerchantList and opens it right
 * away, before the returned task is run.
 */
package dev.buildtool.tradtable;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.npc.AbstractVillager;

public class ClientProxy {

  Runnable openMerchantList(ShowMerchantList showMerchantList, int unemployedCount) {
    // Each id is resolved to an entity and cast to AbstractVillager, so an entity of another type
    // throws ClassCastException. The screen also gets the unemployed count and a fixed 0.
    Minecraft.m_91087_().m_91152_(new MerchantListScreen(
      Component.m_237115_("tt.merchants"),
      Arrays.stream(showMerchantList.merchantIds)
        .mapToObj((value) -> (AbstractVillager) Minecraft.m_91087_().f_91073_.m_6815_(value))
        .collect(Collectors.toList()),
      unemployedCount,
      0
    ));

    // The screen is already open at this point, so the returned task does nothing.
    return () -> {
    };
  }
}
