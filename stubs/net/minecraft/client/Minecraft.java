// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Level f_91073_;
    public Screen screen;

    public static Minecraft m_91087_() { return INSTANCE; }

    public void m_91152_(Screen screen) {
        this.screen = screen;
        screen.f_96547_ = new Font();
        // Fixed 427 by 240 here, while Minecraft uses the window's scaled size.
        screen.f_96543_ = 427;
        screen.f_96544_ = 240;
        screen.m_7856_();
    }
}
