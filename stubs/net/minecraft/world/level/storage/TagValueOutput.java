package net.minecraft.world.level.storage;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

/** Stand-in for Minecraft's TagValueOutput. */
public record TagValueOutput(CompoundTag buildResult) {

    /**
     * Ignores both arguments; Minecraft uses the registries for its context.
     */
    public static TagValueOutput createWithContext(ProblemReporter reporter, HolderLookup.Provider registries) {
        return new TagValueOutput(new CompoundTag());
    }

    public void putDouble(String key, double value) {
        buildResult.put(key, value);
    }
}
