// Stand-in for Fotoapparat's CameraView (io.fotoapparat, not served): no camera runs here, so the
// preview area is an empty FrameLayout.
package io.fotoapparat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
