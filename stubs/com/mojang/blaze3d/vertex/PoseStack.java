/*
 * Holds a single pose with no push, pop or normal matrix, unlike Minecraft's stack of poses.
 */
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

/** Stand-in for Blaze3D's PoseStack. */
public class PoseStack {
    private final Pose pose = new Pose(new Matrix4f());

    public record Pose(Matrix4f pose) {
    }

    public void translate(float x, float y, float z) {
        pose.pose.translate(x, y, z);
    }

    public void scale(float x, float y, float z) {
        pose.pose.scale(x, y, z);
    }

    public void mulPose(Matrix4f matrix) {
        pose.pose.mul(matrix);
    }

    public Pose last() {
        return pose;
    }
}
