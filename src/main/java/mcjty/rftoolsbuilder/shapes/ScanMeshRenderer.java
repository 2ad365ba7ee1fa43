package mcjty.rftoolsbuilder.shapes;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.renderer.SubmitNodeCollector;

/**
 * Submits the quads of scan meshes as custom geometry.
 */
final class ScanMeshRenderer
{
    static void submit(List<ScanMesh> meshes, PoseStack poseStack, SubmitNodeCollector collector, boolean opaque)
    {
        collector.submitCustomGeometry(poseStack, ScanPreviewRenderer.RENDER_TYPE, (pose, consumer) ->
        {
            for (ScanMesh mesh : meshes)
            {
                // Opaque meshes get full alpha; the texture they land in is what the GUI blends.
                int color = opaque ? mesh.color() | 0xFF000000 : mesh.color();
                float[] quads = mesh.quads();
                for (int i = 0; i < quads.length; i += 3)
                {
                    consumer.addVertex(pose, quads[i], quads[i + 1], quads[i + 2]).setColor(color);
                }
            }
        });
    }
}
