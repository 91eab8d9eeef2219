// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Screen {
    public final Component title;
    public final List<GuiEventListener> widgets = new ArrayList<>();
    public Font f_96547_;
    public int f_96543_, f_96544_;

    protected Screen(Component title) { this.title = title; }
    public void m_7856_() { }
    protected <T extends GuiEventListener> T m_142416_(T widget) { widgets.add(widget); return widget; }
}
