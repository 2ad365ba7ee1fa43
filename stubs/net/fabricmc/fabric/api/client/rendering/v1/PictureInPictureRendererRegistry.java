package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.client.gui.render.pip.PictureInPictureRenderer;

/** Stand-in for Fabric API's PictureInPictureRendererRegistry. */
public final class PictureInPictureRendererRegistry {
    private static final List<Function<Void, PictureInPictureRenderer<?>>> FACTORIES = new ArrayList<>();

    public static void register(Function<Void, PictureInPictureRenderer<?>> factory) {
        FACTORIES.add(factory);
    }

    // The game's part; it has no context to give.
    public static List<PictureInPictureRenderer<?>> createRenderers() {
        return FACTORIES.stream().<PictureInPictureRenderer<?>>map(factory -> factory.apply(null)).toList();
    }
}
