package net.minecraft.client.renderer;

import com.mojang.renderpearl.api.pipeline.RenderPipeline;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Minecraft's RenderPipelines. */
public final class RenderPipelines {
    public static final RenderPipeline.Snippet DEBUG_FILLED_SNIPPET = new RenderPipeline.Snippet("debug_filled");
    static final Set<RenderPipeline> REGISTERED = new HashSet<>();

    public static void register(RenderPipeline pipeline) {
        REGISTERED.add(pipeline);
    }
}
