// Stand-in for the input-mask library's MaskedTextChangedListener (not served by the registry):
// a TextWatcher that keeps an EditText's text in the shape of a mask such as
// "[0000] [0000] [0000] [0000] [000]" or "[00]{/}[00]". Inside [] each 0 or 9 takes a digit,
// A or a a letter, _ or - a letter or digit; text in {} and outside brackets is written in.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaskedTextChangedListener implements TextWatcher {
    private final String format;
    private final EditText field;
    private boolean editing;

    public MaskedTextChangedListener(String format, EditText field) {
        this.format = format;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) {
            return;
        }
        String masked = apply(s.toString());
        if (!masked.equals(s.toString())) {
            editing = true;
            s.replace(0, s.length(), masked);
            editing = false;
            field.setSelection(s.length());
        }
    }

    /** The input's letters and digits laid into the mask, up to the first slot they can't fill. */
    String apply(String input) {
        StringBuilder chars = new StringBuilder();
        for (char c : input.toCharArray()) {
            if (Character.isLetterOrDigit(c)) {
                chars.append(c);
            }
        }
        StringBuilder out = new StringBuilder();
        StringBuilder pending = new StringBuilder();
        int next = 0;
        boolean inSlots = false;
        boolean inFixed = false;
        for (char m : format.toCharArray()) {
            if (m == '[' || m == ']') {
                inSlots = m == '[';
            } else if (m == '{' || m == '}') {
                inFixed = m == '{';
            } else if (inSlots && !inFixed) {
                if (next >= chars.length()) {
                    break;
                }
                char c = chars.charAt(next);
                boolean fits = m == '0' || m == '9' ? Character.isDigit(c)
                    : m == 'A' || m == 'a' ? Character.isLetter(c) : true;
                if (!fits) {
                    break;
                }
                out.append(pending).append(c);
                pending.setLength(0);
                next++;
            } else {
                pending.append(m);
            }
        }
        return out.toString();
    }
}
