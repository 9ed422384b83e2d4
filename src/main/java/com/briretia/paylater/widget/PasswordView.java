package com.briretia.paylater.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Passcode entry: a hidden-digit field that takes at most {@link #getLength()} digits; its watchers
 * treat the entry as complete when the text reaches that length.
 */
public class PasswordView extends AppCompatEditText {
    private static final int LENGTH = 6;

    private final ColorStateList normalColors;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        normalColors = getTextColors();
    }

    /** The digit count a complete entry has. */
    public int getLength() {
        return LENGTH;
    }

    /** 2 shows the entry as wrong (red digits); any other state shows it plainly. */
    public void setState(int state) {
        if (state == 2) setTextColor(Color.RED);
        else setTextColor(normalColors);
    }
}
