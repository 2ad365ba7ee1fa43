package net.minecraft.client.gui.render.pip;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.state.gui.pip.PictureInPictureRenderState;

/** Stand-in for Minecraft's PictureInPictureRenderer. */
public abstract class PictureInPictureRenderer<T extends PictureInPictureRenderState> {

    public abstract Class<T> getRenderStateClass();

    protected abstract String getTextureLabel();

    protected abstract void renderToTexture(T state, PoseStack poseStack, SubmitNodeCollector collector);

    protected float getTranslateY(int heightPixels, int guiScale) {
        return heightPixels / 2.0F;
    }

    // The GUI renderer's part.
    public void prepare(T state, int guiScale, SubmitNodeCollector collector) {
        int width = (state.x1() - state.x0()) * guiScale;
        int height = (state.y1() - state.y0()) * guiScale;
        PoseStack poseStack = new PoseStack();
        poseStack.translate(width / 2.0F, getTranslateY(height, guiScale), 0);
        float scale = guiScale * state.scale();
        poseStack.scale(scale, scale, scale);
        // Minecraft renders this into an offscreen texture that is then drawn into the GUI; this
        // stub creates no texture.
        renderToTexture(state, poseStack, collector);
    }
}
