package net.minecraft.world.entity;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;

import org.joml.Vector3d;

/** Stand-in for Minecraft's Entity: a position. */
public class Entity {
    private final Vector3d position = new Vector3d();

    public Vector3d position() {
        return position;
    }

    public HolderLookup.Provider registryAccess() {
        return new HolderLookup.Provider() {
        };
    }

    /**
     * Writes x, y and z as separate doubles, whereas Minecraft saves a Pos list.
     */
    public void saveWithoutId(TagValueOutput output) {
        output.putDouble("x", position.x);
        output.putDouble("y", position.y);
        output.putDouble("z", position.z);
    }

    public void load(ValueInput input) {
        position.set(input.getDoubleOr("x", 0), input.getDoubleOr("y", 0), input.getDoubleOr("z", 0));
    }
}
