// Stand-in for Minecraft.
package net.minecraft.world.entity.npc;

public class WanderingTrader extends AbstractVillager {
    public WanderingTrader(String name) { super(name); }
}
