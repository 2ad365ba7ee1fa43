package com.mojang.serialization;

import java.util.function.Function;

/** Stand-in for DataFixerUpper's DataResult. */
public record DataResult<R>(R value, String message) {

    public static <R> DataResult<R> success(R value) {
        return new DataResult<>(value, null);
    }

    /**
     * Takes the message itself, where DataFixerUpper takes a supplier of it.
     */
    public static <R> DataResult<R> error(String message) {
        return new DataResult<>(null, message);
    }

    public <U> DataResult<U> flatMap(Function<R, DataResult<U>> function) {
        return message == null ? function.apply(value) : error(message);
    }

    public R getOrThrow() {
        if (message != null) {
            throw new IllegalStateException(message);
        }
        return value;
    }
}
