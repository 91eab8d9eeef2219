// Stand-in for the GUI library.
package dev.buildtool.satako.gui;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public record BetterButton(int x, int y, Component text, Consumer<BetterButton> onPress) implements GuiEventListener {
    public void press() { onPress.accept(this); }
}
