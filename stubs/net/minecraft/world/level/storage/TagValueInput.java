package net.minecraft.world.level.storage;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

/** Stand-in for Minecraft's TagValueInput. */
public record TagValueInput(ProblemReporter reporter, CompoundTag tag) implements ValueInput {

    public static ValueInput create(ProblemReporter reporter, HolderLookup.Provider registries, CompoundTag tag) {
        return new TagValueInput(reporter, tag);
    }

    @Override
    public double getDoubleOr(String key, double fallback) {
        Object value = tag.get(key);
        // Only a boxed Double is read, while Minecraft accepts any numeric tag.
        if (value instanceof Double number) {
            return number;
        }
        if (value != null) {
            reporter.report("Not a double: " + key);
        }
        return fallback;
    }
}
