package net.minecraft.core;

import com.mojang.serialization.DynamicOps;

/** Stand-in for Minecraft's HolderLookup, with no registries. */
public interface HolderLookup {
    interface Provider {
        default <T> DynamicOps<T> createSerializationContext(DynamicOps<T> ops) {
            return ops;
        }
    }
}
