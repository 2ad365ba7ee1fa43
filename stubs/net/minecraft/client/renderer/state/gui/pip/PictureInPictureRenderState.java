package net.minecraft.client.renderer.state.gui.pip;

import net.minecraft.client.gui.navigation.ScreenRectangle;

import org.joml.Matrix3x2f;
import org.joml.Vector2f;

/** Stand-in for Minecraft's PictureInPictureRenderState. */
public interface PictureInPictureRenderState {
    int x0();

    int y0();

    int x1();

    int y1();

    float scale();

    ScreenRectangle bounds();

    static ScreenRectangle getBounds(int x0, int y0, int x1, int y1, Matrix3x2f pose, ScreenRectangle scissorArea) {
        Vector2f min = new Vector2f(Float.MAX_VALUE), max = new Vector2f(-Float.MAX_VALUE);
        for (int corner = 0; corner < 4; corner++) {
            Vector2f point = pose.transformPosition(corner % 2 == 0 ? x0 : x1, corner < 2 ? y0 : y1, new Vector2f());
            min.min(point);
            max.max(point);
        }
        int left = (int) Math.floor(min.x), top = (int) Math.floor(min.y);
        ScreenRectangle rectangle = new ScreenRectangle(left, top, (int) Math.ceil(max.x) - left, (int) Math.ceil(max.y) - top);
        return scissorArea == null ? rectangle : scissorArea.intersection(rectangle);
    }
}
