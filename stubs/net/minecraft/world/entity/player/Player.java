// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class Player extends Entity {
    public final List<Component> messages = new ArrayList<>();
    public Component tradingTitle;
    public int tradingLevel;

    public Player(String name) { super(name); }
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
    /**
     * Fixed here; Forge reads the player's reach attribute.
     */
    public double getBlockReach() { return 4.5; }
}
