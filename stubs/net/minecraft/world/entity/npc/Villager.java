// Stand-in for Minecraft.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.player.Player;

public class Villager extends AbstractVillager {
    private final VillagerData data;

    public Villager(String name, VillagerData data) { super(name); this.data = data; }
    public VillagerData m_7141_() { return data; }
    public void m_35536_(Player player) { m_7189_(player); m_45301_(player, m_5446_(), data.level()); }
}
