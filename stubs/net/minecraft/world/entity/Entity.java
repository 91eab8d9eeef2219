// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
    private static int lastId;
    private final int id = ++lastId;
    private final Component name;
    public BlockPos position = new BlockPos(0, 0, 0);
    public Level level;

    public Entity(String name) { this.name = Component.m_237113_(name); }
    public int m_19879_() { return id; }
    public Component m_5446_() { return name; }
    public BlockPos m_20183_() { return position; }

    public AABB m_20191_() {
        return new AABB(position.x() - 0.3, position.y(), position.z() - 0.3, position.x() + 0.3, position.y() + 1.8, position.z() + 0.3);
    }

    public Level m_9236_() { return level; }
}
