package com.mojang.renderpearl.api.pipeline;

/** Stand-in for the render pipeline API's DepthStencilState. */
public enum DepthStencilState {
    DEFAULT
}
