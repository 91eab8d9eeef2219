// Stand-in for Minecraft.
package net.minecraft.world.entity.npc;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractVillager extends Entity {
    public final List<String> offers = new ArrayList<>();
    public float health = 20;
    public Player tradingPlayer;

    protected AbstractVillager(String name) { super(name); }
    public List<String> m_6616_() { return offers; }
    public float m_21223_() { return health; }
    public float m_21233_() { return 20; }
    public boolean m_35306_() { return tradingPlayer != null; }
    public void m_7189_(Player player) { tradingPlayer = player; }
    public void m_45301_(Player player, Component title, int level) { player.tradingTitle = title; player.tradingLevel = level; }
}
