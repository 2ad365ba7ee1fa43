/*
 * Starts the client entrypoint and takes the first renderer from the registry. That renderer
 * prepares one translucent green quad at GUI scale 2 into a SubmitNodeStorage. The test then
 * checks the transformed corners, the colour, and the bounds clipped to a scissor area.
 */
package mcjty.rftoolsbuilder.shapes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import mcjty.rftoolsbuilder.fabric.client.RFToolsBuilderFabricClient;

import net.fabricmc.fabric.api.client.rendering.v1.PictureInPictureRendererRegistry;
import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.gui.render.pip.PictureInPictureRenderer;
import net.minecraft.client.renderer.SubmitNodeStorage;

import org.joml.Matrix3x2f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class ScanPreviewRendererTest
{
    @Test
    @SuppressWarnings("unchecked")
    void startedRendererDrawsThePreview()
    {
        // This must come before createRenderers, and get(0) below assumes the preview renderer is
        // the first one registered.
        new RFToolsBuilderFabricClient().onInitializeClient();
        // The mesh transform moves this quad onto the preview rectangle 10,10 to 110,60 at depth 1.
        ScanMesh mesh = new ScanMesh(new float[] {9, 8, -2, 109, 8, -2, 109, 58, -2, 9, 58, -2}, 0x4000FF00);
        ScanPreviewRenderer.State state = new ScanPreviewRenderer.State(List.of(mesh), new Matrix4f().translation(1, 2, 3),
                10, 10, 110, 60, new Matrix3x2f(), new ScreenRectangle(0, 0, 50, 40));
        // Scale 2 makes the texture (110 - 10) * 2 = 200 wide and (60 - 10) * 2 = 100 high, which
        // are the corner values asserted below.
        SubmitNodeStorage storage = new SubmitNodeStorage();
        ((PictureInPictureRenderer<ScanPreviewRenderer.State>) PictureInPictureRendererRegistry.createRenderers().get(0))
                .prepare(state, 2, storage);

        // The texture is 200 by 100 at GUI scale 2; Z is flipped.
        assertEquals(List.of(new Vector3f(0, 0, -2), new Vector3f(200, 0, -2), new Vector3f(200, 100, -2), new Vector3f(0, 100, -2)),
                storage.vertices.stream().map(SubmitNodeStorage.Vertex::position).toList());
        // The input alpha 0x40 comes out as FF, as ScanMeshRenderer does for opaque meshes.
        assertEquals(0xFF00FF00, storage.vertices.get(0).color());
        // With the identity pose the preview covers left 10, top 10, width 100, height 50.
        // Clipping to 0,0,50,40 moves the right edge to 50 and the bottom to 40, which gives 40 by
        // 30.
        assertEquals(new ScreenRectangle(10, 10, 40, 30), state.bounds());
    }
}
