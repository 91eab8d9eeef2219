// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean f_46443_;
    private final List<Entity> entities;

    public Level(boolean clientSide, Entity... entities) { f_46443_ = clientSide; this.entities = List.of(entities); }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(entity -> type.isInstance(entity) && box.m_82381_(entity.m_20191_())).map(type::cast).toList();
    }

    public Entity m_6815_(int id) { return entities.stream().filter(entity -> entity.m_19879_() == id).findFirst().orElse(null); }
}
