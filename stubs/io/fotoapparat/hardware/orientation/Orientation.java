// Stand-in for Fotoapparat's Orientation (io.fotoapparat, not served; no camera runs here): the
// four display orientations, grouped as vertical and horizontal.
package io.fotoapparat.hardware.orientation;

public abstract class Orientation {

    Orientation() {
    }

    public static final class Vertical extends Orientation {
        public static final Vertical Portrait = new Vertical();
        public static final Vertical ReversePortrait = new Vertical();

        private Vertical() {
        }
    }

    public static final class Horizontal extends Orientation {
        public static final Horizontal Landscape = new Horizontal();
        public static final Horizontal ReverseLandscape = new Horizontal();

        private Horizontal() {
        }
    }
}
