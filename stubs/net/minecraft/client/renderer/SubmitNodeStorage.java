package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.rendertype.RenderType;

import org.joml.Vector3f;

/** Stand-in for Minecraft's SubmitNodeStorage: keeps vertices in place of drawing. */
public class SubmitNodeStorage implements SubmitNodeCollector, VertexConsumer {
    public record Vertex(RenderType renderType, Vector3f position, int color) {
    }

    public final List<Vertex> vertices = new ArrayList<>();
    private RenderType renderType;
    private Vector3f position;

    @Override
    public void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer) {
        if (!RenderPipelines.REGISTERED.contains(renderType.setup().pipeline())) {
            throw new IllegalStateException("Unregistered pipeline: " + renderType.name());
        }
        this.renderType = renderType;
        // Runs the geometry callback at once with this storage as the consumer; Minecraft queues
        // it for a later draw.
        renderer.render(poseStack.last(), this);
    }

    @Override
    public VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
        position = pose.pose().transformPosition(x, y, z, new Vector3f());
        return this;
    }

    @Override
    public VertexConsumer setColor(int argb) {
        // A vertex is recorded only when setColor follows addVertex.
        vertices.add(new Vertex(renderType, position, argb));
        return this;
    }
}
