// Stand-in for the DrawableToolbox library (not served by the registry): builds a GradientDrawable
// from the settings given, wrapped in a RippleDrawable when ripple() was called.
package top.defaults.drawabletoolbox;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

public class DrawableBuilder {
    private int cornerRadius;
    private boolean rounded;
    private int solidColor;
    private boolean ripple;
    private int rippleColor = 0x1F000000;

    /** A rectangle is the shape this builder makes, so this only keeps the callers' chains. */
    public DrawableBuilder rectangle() {
        return this;
    }

    public DrawableBuilder cornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        rounded = false;
        return this;
    }

    /** Corners as round as the shape allows: half its shorter side. */
    public DrawableBuilder rounded() {
        rounded = true;
        return this;
    }

    public DrawableBuilder solidColor(int solidColor) {
        this.solidColor = solidColor;
        return this;
    }

    public DrawableBuilder ripple() {
        ripple = true;
        return this;
    }

    public DrawableBuilder rippleColor(int rippleColor) {
        this.rippleColor = rippleColor;
        return this;
    }

    public Drawable build() {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(solidColor);
        // GradientDrawable clamps the radius to half the shorter side.
        shape.setCornerRadius(rounded ? Float.MAX_VALUE / 2 : cornerRadius);
        if (!ripple) {
            return shape;
        }
        GradientDrawable mask = (GradientDrawable) shape.getConstantState().newDrawable().mutate();
        mask.setColor(0xFF000000);
        return new RippleDrawable(ColorStateList.valueOf(rippleColor), shape, mask);
    }
}
