// Stand-in for the GUI library.
package dev.buildtool.satako.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class Screen2 extends Screen {
    protected int centerX;

    protected Screen2(Component title) { super(title); }
    public void m_7856_() { centerX = f_96543_ / 2; }
}
