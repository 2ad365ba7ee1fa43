package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's CompoundTag. */
public class CompoundTag {
    final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * Takes any object here, where Minecraft's put accepts only a Tag.
     */
    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }
}
