package com.mojang.serialization;

import java.util.Map;

/** Stand-in for DataFixerUpper's DynamicOps. */
public interface DynamicOps<T> {
    T createMap(Map<String, Object> values);

    DataResult<Map<String, Object>> getMap(T input);
}
