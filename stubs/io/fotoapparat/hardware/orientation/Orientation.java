// Plain stand-in for the Fotoapparat camera library (a device, not rebuilt here):
// the four ways a screen can be turned.
package io.fotoapparat.hardware.orientation;

public abstract class Orientation {
    private Orientation() {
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
