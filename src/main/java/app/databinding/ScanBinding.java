/*
 * Exposes a barcode camera view, a toolbar and a viewfinder overlay as public fields for a scan
 * screen; with no variables, the binding only gives typed access to these three views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScanBinding extends ViewDataBinding {
    @NonNull
    public final com.journeyapps.barcodescanner.BarcodeView barcodeView;
    @NonNull
    public final com.briretia.core.view.CustomizedToolbar toolbar;
    @NonNull
    public final com.briretia.paylater.moudle.scan.ViewfinderViewEx viewfinderView;
    /**
     * A subclass supplies the views in the order barcodeView, toolbar, viewfinderView.
     */
    protected ScanBinding(Object _bindingComponent, View _root, int _localFieldCount, com.journeyapps.barcodescanner.BarcodeView barcodeView
        , com.briretia.core.view.CustomizedToolbar toolbar, com.briretia.paylater.moudle.scan.ViewfinderViewEx viewfinderView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeView = barcodeView;
        this.toolbar = toolbar;
        this.viewfinderView = viewfinderView;
    }
}
