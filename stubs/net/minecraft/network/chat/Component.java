// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public interface Component {
    String getString();

    default MutableComponent m_6879_() { return m_237113_(getString()); }
    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
    static MutableComponent m_237115_(String key) { return m_237110_(key); }

    static MutableComponent m_237110_(String key, Object... args) {
        return m_237113_(String.format(MutableComponent.LANGUAGE.getOrDefault(key, key), args));
    }

    static void loadLanguage(String namespace) throws IOException {
        try (InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            Pattern.compile("\"(.*?)\"\\s*:\\s*\"(.*?)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8)).results()
                    .forEach(entry -> MutableComponent.LANGUAGE.put(entry.group(1), entry.group(2)));
        }
    }
}
