// Stand-in for Minecraft.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    /**
     * Six pixels a character here, unlike Minecraft's per-glyph widths.
     */
    public int m_92852_(Component text) { return text.getString().replaceAll("\u00a7.", "").length() * 6; }
}
