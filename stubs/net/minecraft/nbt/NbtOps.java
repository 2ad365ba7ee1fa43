package net.minecraft.nbt;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.Map;

/** Stand-in for Minecraft's NbtOps. */
public final class NbtOps implements DynamicOps<Object> {
    public static final NbtOps INSTANCE = new NbtOps();

    @Override
    public Object createMap(Map<String, Object> values) {
        CompoundTag tag = new CompoundTag();
        values.forEach(tag::put);
        return tag;
    }

    @Override
    public DataResult<Map<String, Object>> getMap(Object input) {
        return input instanceof CompoundTag tag ? DataResult.success(tag.values) : DataResult.error("Not a compound tag: " + input);
    }
}
