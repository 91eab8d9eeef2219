// Stand-in for Minecraft.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

public class Registries {
    public static final Map<ResourceLocation, CreativeModeTab> f_279569_ = new LinkedHashMap<>();
}
