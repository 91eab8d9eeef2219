// Stand-in for the GUI library.
package dev.buildtool.satako.gui;

import java.util.List;

import dev.buildtool.satako.IntegerColor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public record ScrollArea(int x, int y, int width, int height, Component title, IntegerColor color, List<GuiEventListener> widgets)
        implements GuiEventListener {
}
