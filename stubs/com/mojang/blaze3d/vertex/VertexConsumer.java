package com.mojang.blaze3d.vertex;

/** Stand-in for Blaze3D's VertexConsumer. */
public interface VertexConsumer {
    VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z);

    VertexConsumer setColor(int argb);
}
