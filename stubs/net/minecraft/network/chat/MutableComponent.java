// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public class MutableComponent implements Component {
    static final Map<String, String> LANGUAGE = new HashMap<>();
    private final StringBuilder text;

    MutableComponent(String text) { this.text = new StringBuilder(text); }
    public String getString() { return text.toString(); }
    public MutableComponent m_130946_(String text) { this.text.append(text); return this; }
    public MutableComponent m_7220_(Component component) { return m_130946_(component.getString()); }
}
