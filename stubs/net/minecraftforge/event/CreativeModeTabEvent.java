// Stand-in for Forge.
package net.minecraftforge.event;

import java.util.function.Function;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

public class CreativeModeTabEvent {
    public static class Register {
        public void registerCreativeModeTab(ResourceLocation name, Function<CreativeModeTab, CreativeModeTab> builder) {
            Registries.f_279569_.put(name, builder.apply(CreativeModeTab.builder()));
        }
    }
}
