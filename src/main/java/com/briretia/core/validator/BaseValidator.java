package com.briretia.core.validator;

import android.text.InputFilter;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;

/**
 * A form field's rule. The field calls the text-changed rule on every edit and the lose-focus rule
 * when it loses focus; each records the text, checks it and returns the error to show, or null when
 * the text passes. A {@link ValidationHolder} holding the validator hears of every check.
 */
public abstract class BaseValidator {
    private String text;
    private Object moduleField;
    private String parentValidatorKey;
    private String childValidatorKey;
    private MutableLiveData<Boolean> singleVerify;
    private String errorMsg;
    private String externalValue;
    private boolean valid;
    Runnable onChecked;

    private final Function1<String, String> loseFocusValidRule = value -> check(value, loseFocusValid(value));
    private final Function1<String, String> textChangedValidRule = value -> check(value, textChangedValid(value));

    public abstract boolean loseFocusValid(String text);

    public abstract boolean textChangedValid(String text);

    public Integer getInputType() {
        return null;
    }

    public InputFilter[] getInputFilters() {
        return new InputFilter[0];
    }

    /** The value to show for the given one; plain fields show it as it is. */
    public String getValue(String value) {
        return value;
    }

    public String valueForUploading() {
        return text;
    }

    public Function1<String, String> getLoseFocusValidRule() {
        return loseFocusValidRule;
    }

    public Function1<String, String> getTextChangedValidRule() {
        return textChangedValidRule;
    }

    /** The last text checked; cleared by the form when its field is removed. */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Object getModuleField() {
        return moduleField;
    }

    public void setModuleField(Object moduleField) {
        this.moduleField = moduleField;
    }

    public String getParentValidatorKey() {
        return parentValidatorKey;
    }

    public void setParentValidatorKey(String parentValidatorKey) {
        this.parentValidatorKey = parentValidatorKey;
    }

    /** The key of the field whose rule depends on this one's value, as parentValidatorKey names the other way. */
    public String getChildValidatorKey() {
        return childValidatorKey;
    }

    public void setChildValidatorKey(String childValidatorKey) {
        this.childValidatorKey = childValidatorKey;
    }

    /** When set, the field is re-checked on its own whenever this posts. */
    public MutableLiveData<Boolean> getSingleVerify() {
        return singleVerify;
    }

    public void setSingleVerify(MutableLiveData<Boolean> singleVerify) {
        this.singleVerify = singleVerify;
    }

    /** A value from outside the field, such as the user's own name or number, that a rule may compare the text with. */
    public String getExternalValue() {
        return externalValue;
    }

    public void setExternalValue(String externalValue) {
        this.externalValue = externalValue;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /** The result of the last check: false until the text has passed once. */
    public boolean isValid() {
        return valid;
    }

    /** Checks the recorded text again without showing anything. */
    boolean revalidate() {
        valid = textChangedValid(text);
        return valid;
    }

    private String check(String value, boolean passed) {
        text = value;
        valid = passed;
        if (onChecked != null) {
            onChecked.run();
        }
        return passed ? null : errorMsg;
    }
}
