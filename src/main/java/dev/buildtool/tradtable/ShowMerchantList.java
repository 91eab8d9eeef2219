package dev.buildtool.tradtable;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.AbstractVillager;

/**
 * Carries merchant entity ids and an unemployed count; ids are used instead of entities so the
 * data can cross the network.
 */
public class ShowMerchantList {
    int[] villagerEntities;
    int unemployedCount;

    public ShowMerchantList(List<AbstractVillager> villagerEntities, int unemployed) {
        // Each merchant becomes its numeric entity id, keeping list order.
        this.villagerEntities = villagerEntities.stream().mapToInt(Entity::m_19879_).toArray();
        this.unemployedCount = unemployed;
    }

    public ShowMerchantList(int[] ints, int unemployedCount) {
        villagerEntities = ints;
        this.unemployedCount = unemployedCount;
    }
}
