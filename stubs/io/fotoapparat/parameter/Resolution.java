// Stand-in for Fotoapparat's Resolution (io.fotoapparat, not served; no camera runs here): a
// picture or preview size in pixels.
package io.fotoapparat.parameter;

public final class Resolution {

    private final int width;
    private final int height;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getArea() {
        return width * height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Resolution
                && ((Resolution) other).width == width && ((Resolution) other).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }
}
