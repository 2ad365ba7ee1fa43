/*
 * Converts item stacks and entities to NBT compound tags and back, with each conversion using a
 * registry-aware context. Items go through ItemStack.OPTIONAL_CODEC in both directions, so an
 * empty stack can also be stored, and any codec error is thrown. Entities are written into a
 * TagValueOutput, and input wraps a tag as a ValueInput for reading.
 */
package mcjty.rftoolsbuilder.tools;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;

/** Helpers for converting items and entities to and from NBT. */
public final class BuilderSerialization {

    private BuilderSerialization() {
    }

    public static CompoundTag saveItem(ItemStack stack, HolderLookup.Provider registries) {
        // The cast assumes the codec encodes to a compound tag, and getOrThrow throws if encoding
        // fails.
        return (CompoundTag) ItemStack.OPTIONAL_CODEC.encodeStart(registries.createSerializationContext(NbtOps.INSTANCE), stack)
                .getOrThrow();
    }

    public static ItemStack loadItem(HolderLookup.Provider registries, CompoundTag tag) {
        // A malformed or unknown item tag makes getOrThrow throw instead of returning an empty
        // stack.
        return ItemStack.OPTIONAL_CODEC.parse(registries.createSerializationContext(NbtOps.INSTANCE), tag)
                .getOrThrow();
    }

    public static ValueInput input(CompoundTag tag, HolderLookup.Provider registries) {
        // With the discarding reporter, problems met while reading fields are dropped and never
        // reported.
        return TagValueInput.create(ProblemReporter.DISCARDING, registries, tag);
    }

    public static CompoundTag saveEntity(Entity entity) {
        TagValueOutput out = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, entity.registryAccess());
        // saveWithoutId leaves out the entity type id, so the returned tag does not record which
        // entity type it came from.
        entity.saveWithoutId(out);
        return out.buildResult();
    }
}
