package net.minecraft.client.gui.navigation;

/** Stand-in for Minecraft's ScreenRectangle. */
public record ScreenRectangle(int left, int top, int width, int height) {

    public ScreenRectangle intersection(ScreenRectangle other) {
        int left = Math.max(this.left, other.left);
        int top = Math.max(this.top, other.top);
        int right = Math.min(this.left + width, other.left + other.width);
        int bottom = Math.min(this.top + height, other.top + other.height);
        return left < right && top < bottom ? new ScreenRectangle(left, top, right - left, bottom - top) : null;
    }
}
