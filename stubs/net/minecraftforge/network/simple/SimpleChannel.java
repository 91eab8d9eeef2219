// Stand-in for Forge.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/** Client and server on one machine: a message is encoded, decoded and passed on at once. */
public class SimpleChannel {
    private final Map<Class<?>, Consumer<Object>> messages = new HashMap<>();
    public ServerPlayer sender;
    public NetworkEvent.Context lastContext;

    /**
     * Forge tells messages apart by the index; this stub ignores it and keeps one handler per
     * message class.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, message -> {
            FriendlyByteBuf buffer = new FriendlyByteBuf();
            encoder.accept(type.cast(message), buffer);
            NetworkEvent.Context context = lastContext = new NetworkEvent.Context(sender);
            handler.accept(decoder.apply(buffer), () -> context);
        });
    }

    public void sendToServer(Object message) {
        messages.get(message.getClass()).accept(message);
    }
}
