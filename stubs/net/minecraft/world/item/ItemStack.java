/*
 * As a record, it compares id and count in equals; Minecraft's ItemStack uses identity.
 */
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.Map;

/** Stand-in for Minecraft's ItemStack: an item id and a count. */
public record ItemStack(String id, int count) {
    public static final ItemStack EMPTY = new ItemStack("minecraft:air", 0);

    public static final Codec<ItemStack> OPTIONAL_CODEC = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, ItemStack stack) {
            return DataResult.success(ops.createMap(stack.isEmpty() ? Map.of() : Map.of("id", stack.id, "count", stack.count)));
        }

        @Override
        public <T> DataResult<ItemStack> parse(DynamicOps<T> ops, T input) {
            return ops.getMap(input).flatMap(map -> {
                if (map.isEmpty()) {
                    return DataResult.success(EMPTY);
                }
                if (!(map.get("id") instanceof String id)) {
                    return DataResult.error("Bad item id: " + map);
                }
                if (!(map.get("count") instanceof Integer count) || count < 1) {
                    return DataResult.error("Bad item count: " + map);
                }
                return DataResult.success(new ItemStack(id, count));
            });
        }
    };

    public boolean isEmpty() {
        return count < 1;
    }
}
