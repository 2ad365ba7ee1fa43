/*
 * Round-trips item stacks and entity positions through BuilderSerialization, using a registry
 * provider with no registries. For items, non-empty stacks come back equal, EMPTY comes back as
 * the same instance, and a tag without an id throws. For entities, a saved position loads into a
 * new entity, and a y that is not a number loads as 0.
 */
package mcjty.rftoolsbuilder.tools;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

import org.joml.Vector3d;
import org.junit.jupiter.api.Test;

class BuilderSerializationTest {
    /**
     * Only the default createSerializationContext is used, which returns the ops unchanged.
     */
    private final HolderLookup.Provider registries = new HolderLookup.Provider() {
    };

    @Test
    void items() {
        for (ItemStack stack : new ItemStack[] { new ItemStack("minecraft:stone", 64), new ItemStack("rftoolsbuilder:builder", 1) }) {
            // Equality here is record equality of id and count.
            assertEquals(stack, BuilderSerialization.loadItem(registries, BuilderSerialization.saveItem(stack, registries)));
        }
        // Only an empty tag reads back as EMPTY; a saved count of 0 would not parse.
        assertSame(ItemStack.EMPTY, BuilderSerialization.loadItem(registries, BuilderSerialization.saveItem(ItemStack.EMPTY, registries)));
        CompoundTag noId = new CompoundTag();
        noId.put("count", 3);
        // The codec rejects a map that has no string id.
        assertThrows(IllegalStateException.class, () -> BuilderSerialization.loadItem(registries, noId));
    }

    @Test
    void entities() {
        Entity entity = new Entity();
        // position() returns the entity's live vector, so set changes the entity itself.
        entity.position().set(1.5, 64, -3);
        CompoundTag tag = BuilderSerialization.saveEntity(entity);
        entity = new Entity();
        entity.load(BuilderSerialization.input(tag, registries));
        assertEquals(new Vector3d(1.5, 64, -3), entity.position());

        // A String is not a Double, so y falls back to 0 while x and z load as before.
        tag.put("y", "high");
        entity.load(BuilderSerialization.input(tag, registries));
        assertEquals(new Vector3d(1.5, 0, -3), entity.position());
    }
}
