package adapter;

import com.briretia.paylater.widget.PinEntryEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The binding adapter the OTP layout's binding calls for its pin entry's completion attribute:
 * hands the callback to the view; a null callback (no view model yet) leaves the view unbound.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setOnCompleteListener(PinEntryEditText view, Function1<String, Unit> listener) {
        if (listener != null) {
            view.bind(listener);
        }
    }
}
