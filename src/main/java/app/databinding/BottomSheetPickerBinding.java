/*
 * Binds a bottom sheet layout made of a list, a title text and a divider view. The static inflate
 * methods inflate R.layout.bottom_sheet_picker and return it as this type. A concrete subclass
 * supplies the three views through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.commonbiz.R;

public abstract class BottomSheetPickerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final View divider;

    protected BottomSheetPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.divider = divider;
    }

    public static BottomSheetPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not pass one; the deprecated overload
        // below does the inflation and the cast.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetPickerBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot, Object component) {
        return (BottomSheetPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_picker, root, attachToRoot, component);
    }
}
