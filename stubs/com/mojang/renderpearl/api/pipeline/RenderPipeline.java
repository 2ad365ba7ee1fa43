package com.mojang.renderpearl.api.pipeline;

import net.minecraft.resources.Identifier;

/** Stand-in for the render pipeline API's RenderPipeline. */
public record RenderPipeline(Identifier location) {

    public record Snippet(String name) {
    }

    /**
     * Ignores the snippet and drops both states; build keeps only the location.
     */
    public static Builder builder(Snippet snippet) {
        return new Builder(null);
    }

    public record Builder(Identifier location) {
        public Builder withLocation(Identifier location) {
            return new Builder(location);
        }

        public Builder withColorTargetState(ColorTargetState state) {
            return this;
        }

        public Builder withDepthStencilState(DepthStencilState state) {
            return this;
        }

        public RenderPipeline build() {
            return new RenderPipeline(location);
        }
    }
}
