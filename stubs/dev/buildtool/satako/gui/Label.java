// Stand-in for the GUI library.
package dev.buildtool.satako.gui;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public record Label(int x, int y, Component text) implements GuiEventListener {
    public void setScrollable(boolean horizontal, boolean vertical) { }
    public int m_252907_() { return y; }
    public int m_93694_() { return 12; }
}
