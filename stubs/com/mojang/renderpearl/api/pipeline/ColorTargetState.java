package com.mojang.renderpearl.api.pipeline;

/** Stand-in for the render pipeline API's ColorTargetState. */
public enum ColorTargetState {
    DEFAULT
}
