/*
 * Holds merchant entity ids with an unemployed count, built either from a list of merchants
 * reduced to their ids or from ids and a count given directly.
 */
package dev.buildtool.tradtable;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.AbstractVillager;

public class ShowMerchantList {
    int[] merchantIds;
    int unemployedCount;

    public ShowMerchantList(List<AbstractVillager> villagerEntities, int unemployed) {
        this.merchantIds = villagerEntities.stream().mapToInt(Entity::m_19879_).toArray();
        this.unemployedCount = unemployed;
    }

    public ShowMerchantList(int[] merchantIds, int unemployedCount) {
        this.merchantIds = merchantIds;
        this.unemployedCount = unemployedCount;
    }
}
