/*
 * Renders a list of scan meshes into an offscreen texture that is shown inside a rectangle of a
 * GUI screen. A State record carries the meshes, a model transform, the screen corners, the GUI
 * pose and an optional scissor area, and its bounds are derived from those corners. register adds
 * a factory for this renderer to the Fabric picture-in-picture registry, and registerPipelines
 * registers the custom pipeline with the game. For each frame, renderToTexture first sets up the
 * view with applyView and then hands the meshes to ScanMeshRenderer.
 */
package mcjty.rftoolsbuilder.shapes;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.renderpearl.api.pipeline.ColorTargetState;
import com.mojang.renderpearl.api.pipeline.DepthStencilState;
import com.mojang.renderpearl.api.pipeline.RenderPipeline;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.PictureInPictureRendererRegistry;
import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.gui.render.pip.PictureInPictureRenderer;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.state.gui.pip.PictureInPictureRenderState;
import net.minecraft.resources.Identifier;

import org.joml.Matrix3x2f;
import org.joml.Matrix4f;

/**
 * Picture-in-picture GUI renderer that draws scan meshes into an offscreen texture.
 */
public final class ScanPreviewRenderer extends PictureInPictureRenderer<ScanPreviewRenderer.State>
{
    /**
     * The corners x0,y0 and x1,y1 are screen coordinates; applyView also uses them to position the
     * meshes inside the texture.
     */
    public record State(List<ScanMesh> meshes, Matrix4f transform,
                        int x0, int y0, int x1, int y1,
                        Matrix3x2f pose, ScreenRectangle scissorArea) implements PictureInPictureRenderState
    {
        @Override
        public float scale()
        {
            // A fixed scale of 1 keeps the preview texture at the state's own size.
            return 1.0F;
        }

        @Override
        public ScreenRectangle bounds()
        {
            // The corner rectangle is transformed by pose and, when scissorArea is set, clipped to
            // it.
            return PictureInPictureRenderState.getBounds(x0, y0, x1, y1, pose, scissorArea);
        }
    }

    /**
     * The pipeline is built on the filled debug snippet with default colour and depth-stencil
     * settings and gets its own location.
     */
    private static final RenderPipeline PIPELINE = RenderPipeline.builder(RenderPipelines.DEBUG_FILLED_SNIPPET)
            .withLocation(Identifier.fromNamespaceAndPath("rftoolsbuilder", "pipeline/scan_preview"))
            .withColorTargetState(ColorTargetState.DEFAULT)
            .withDepthStencilState(DepthStencilState.DEFAULT)
            .build();

    /**
     * This is package-visible and wraps PIPELINE so that draw calls can select it by render type.
     */
    static final RenderType RENDER_TYPE = RenderType.create("rftoolsbuilder_scan_preview",
            RenderSetup.builder(PIPELINE).createRenderSetup());

    public static void register()
    {
        PictureInPictureRendererRegistry.register(ctx -> new ScanPreviewRenderer());
    }

    public static void registerPipelines()
    {
        RenderPipelines.register(PIPELINE);
    }

    @Override
    public Class<State> getRenderStateClass()
    {
        return State.class;
    }

    @Override
    protected String getTextureLabel()
    {
        return "RFTools scan preview";
    }

    @Override
    protected void renderToTexture(State state, PoseStack poseStack,
                                   SubmitNodeCollector collector)
    {
        // The view must be set up before submit, so that the mesh vertices are placed in the
        // texture's coordinate space.
        applyView(state, poseStack);
        ScanMeshRenderer.submit(state.meshes(), poseStack, collector, true);
    }

    @Override
    protected float getTranslateY(int heightPixels, int guiScale)
    {
        // A zero offset leaves the pose unshifted vertically.
        return 0.0F;
    }

    /** Centers horizontally, flips Z, moves to the preview origin and applies the mesh transform. */
    static void applyView(State state, PoseStack poseStack)
    {
        // This shifts left by half the preview width; for example, x0=10 and x1=110 give a shift
        // of -50.
        poseStack.translate(-(state.x1() - state.x0()) / 2.0F, 0, 0);
        // Negating Z flips the depth direction of everything drawn after it.
        poseStack.scale(1.0F, 1.0F, -1.0F);
        poseStack.translate(-state.x0(), -state.y0(), 0);
        // The transform is multiplied in last, so it acts on mesh coordinates before the earlier
        // translations and flip.
        poseStack.mulPose(state.transform());
    }
}
