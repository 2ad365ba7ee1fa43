package net.minecraft.world.level.storage;

/** Stand-in for Minecraft's ValueInput. */
public interface ValueInput {
    double getDoubleOr(String key, double fallback);
}
