package com.mojang.serialization;

/** Stand-in for DataFixerUpper's Codec. */
public interface Codec<A> {
    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value);

    <T> DataResult<A> parse(DynamicOps<T> ops, T input);
}
