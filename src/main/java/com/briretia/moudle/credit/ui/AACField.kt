/*
 * A form field view that stacks a title, an EditText, a clear button, an action icon, a prefix, a
 * tip line and an underline, and is configured from XML attributes. The constructor reads the
 * styleable attributes into fields, then initView finds the child views and pushes each value
 * through its public setter. Each text edit runs the caller's callbacks, then validate, which
 * stores the rule's result and hands it to setError to recolor the tip and the underline. Focus
 * changes recolor the underline and, once the field has been focused, run the focus rule on blur.
 * Only the edited text is saved and restored, not the children's own state.
 */
package com.briretia.moudle.credit.ui

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.briretia.core.R
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.clickWithDelay
import com.briretia.core.utils.loadTypeface
import com.briretia.core.utils.setVisible

/**
 * Needs an AttributeSet, so it is built by layout inflation; the inflated layout must contain
 * every id looked up in initView.
 */
class AACField(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet) {
    private lateinit var titleView: TextView
    private lateinit var titleRightView: TextView
    private lateinit var editText: EditText
    private lateinit var closeView: View
    private lateinit var actionView: ImageView
    private lateinit var prefixView: TextView
    private lateinit var tipView: TextView
    private lateinit var bottomLineView: View

    private lateinit var boldTypeface: Typeface
    private lateinit var normalTypeface: Typeface

    /**
     * Null until setFormat first gets a non-null mask; setFormat uses it to tell a first mask from
     * a replacement.
     */
    private var formatWatcher: MaskedTextChangedListener? = null

    /**
     * Picks the EditText typeface only while the text is empty; non-empty text is always bold in
     * validate.
     */
    private var boldEditText: Boolean = false
    /**
     * Set on first focus and never reset, so a field the user has never entered is not checked on
     * blur.
     */
    private var hasBeenFocused = false

    /**
     * Current error message, set by setError and validate
     * */
    private var errorText: String? = null

    /**
     * Runs before validate on every edit, so it sees the error state of the previous edit.
     */
    var afterTextChanged: (Editable?) -> Unit = { _: Editable? -> }
    var onTextChanged: (CharSequence?, Int, Int, Int) -> Unit = { _: CharSequence?, _: Int, _: Int, _: Int -> }
    /**
     * Called before customizedOnFocusChanged and before the underline is recolored.
     */
    var onFocusChanged: (Boolean) -> Unit = { focused: Boolean -> }
    var customizedOnFocusChanged: (Boolean) -> Unit = { hasFocus: Boolean -> }
    /**
     * Read at click time by the handler installed once in initView, so setting it later needs no
     * re-registration.
     */
    private var editTextClickListener: OnClickListener? = null
    private var actionClickListener: OnClickListener? = null

    private var title: String? = null
    private var hint: String? = null
    private var tip: String? = null
    private var inputType: Int = 0
    private var digits: String? = null
    private var format: String? = null
    private var editable: Boolean = false
    private var saveState: Boolean = false
    private var closeVisible: Boolean = false
    /**
     * -1 means no icon; setActionIcon then hides the action view.
     */
    private var actionIcon = -1
    /**
     * Only a positive value adds a length filter; -1 adds none.
     */
    private var maxLength: Int = -1
    private var disableTextColor: Int = 0xff141c30.toInt()
    /**
     * Returns null, meaning no error, until setValidRule replaces it.
     */
    private var validRule: (String) -> String? = { null }
    /**
     * While null, losing focus runs no validation.
     */
    private var validRuleOnFocusChanged: ((String) -> String?)? = null

    init {
        // Children must exist before initView looks them up.
        View.inflate(context, R.layout.aac_field, this)

        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.AACField)

        title = typedArray.getString(R.styleable.AACField_aac_title)
        hint = typedArray.getString(R.styleable.AACField_aac_hint)
        tip = typedArray.getString(R.styleable.AACField_aac_tip)
        // Plain text input, editable, and state saving are the defaults when the attributes are
        // absent.
        inputType = typedArray.getInt(R.styleable.AACField_aac_input_type, InputType.TYPE_CLASS_TEXT)
        digits = typedArray.getString(R.styleable.AACField_aac_digits)
        format = typedArray.getString(R.styleable.AACField_aac_format)
        editable = typedArray.getBoolean(R.styleable.AACField_aac_editable, true)
        saveState = typedArray.getBoolean(R.styleable.AACField_aac_save_state, true)
        closeVisible = typedArray.getBoolean(R.styleable.AACField_aac_close_visible, false)
        actionIcon = typedArray.getResourceId(R.styleable.AACField_aac_action_icon, -1)
        maxLength = typedArray.getInteger(R.styleable.AACField_aac_max_length, -1)
        disableTextColor = typedArray.getColor(R.styleable.AACField_aac_disable_text_color, disableTextColor)

        // Recycled only after every attribute is read; reading afterwards would fail.
        typedArray.recycle()

        initView()
    }

    private fun initView() {
        titleView = findViewById(R.id.title)
        titleRightView = findViewById(R.id.titleRight)
        editText = findViewById(R.id.edit)
        closeView = findViewById(R.id.close)
        actionView = findViewById(R.id.action)
        prefixView = findViewById(R.id.prefix)
        tipView = findViewById(R.id.tip)
        bottomLineView = findViewById(R.id.bottom_line)

        // Tip and error messages share this view, so an empty message of either kind hides the
        // line.
        tipView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    tipView.setVisible(false)
                } else {
                    tipView.setVisible(true)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // setEditable runs before setDisableTextColor because the color is applied only when the
        // field is not editable; setDigits runs after setInputType so the digits key listener is
        // installed last.
        setTitle(title)
        setHint(hint)
        setTip(tip)
        setCloseVisible(closeVisible)
        setActionIcon(actionIcon)
        setInputType(inputType)
        setDigits(digits)
        setEditable(editable)
        setFormat(format)
        setDisableTextColor(disableTextColor)
        // Appended to any filters already present; a maxLength of 8 caps input at 8 characters.
        if (maxLength > 0) addFilter(InputFilter.LengthFilter(maxLength))

        editText.clickWithDelay {
            // Passes this layout, not the EditText, as the clicked view.
            editTextClickListener?.onClick(this)
        }

        // Clearing fires the text watcher below, which re-validates the empty text and hides the
        // clear button.
        closeView.setOnClickListener { editText.setText("") }

        // In the layout editor preview the system typefaces are used; otherwise loadTypeface
        // supplies bold and regular.
        if (isInEditMode) {
            boldTypeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL)
            normalTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        } else {
            boldTypeface = loadTypeface(context, "bold")
            normalTypeface = loadTypeface(context, "regular")
        }

        // Added after the typefaces are assigned, since validate sets them and reading an unset
        // lateinit would throw.
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                this@AACField.afterTextChanged.invoke(s)
                validate(s?.toString())
                // Uses the layout's focus state rather than the EditText's.
                setUnderLineStyle(this@AACField.hasFocus())
                setCloseIcon(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                this@AACField.onTextChanged.invoke(s, start, before, count)
            }
        })

        // Recolors the underline for the new focus and, on blur, checks the text and updates the
        // clear button.
        editText.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged.invoke(hasFocus)
            customizedOnFocusChanged.invoke(hasFocus)

            setUnderLineStyle(hasFocus)

            if (hasFocus) hasBeenFocused = true
            if (!hasFocus) {
                val text = (v as EditText).text.toString()

                // Uses the focus rule in place of validRule, so its result replaces whatever error
                // the last edit produced.
                if (hasBeenFocused) validRuleOnFocusChanged?.let { validate(text, it) }

                setCloseIcon(text)
            }
        }

        // Search, Done, or any key event such as a hardware Enter drops focus
        // and hides the keyboard. Returning false leaves other actions to the default handling.
        editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || event != null) {
                editText.clearFocus()
                val editTextList = ArrayList<EditText>()
                editTextList.add(editText)
                KeyboardUtils.hideKeyboardForViews(context, editTextList)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun setCloseIcon(text: String?) {
        // Does nothing when the clear button is disabled; with it enabled, "" hides it and "a"
        // shows it.
        val length = text?.length ?: 0
        if (length > 0) {
            if (closeVisible) closeView.visibility = View.VISIBLE
        } else {
            if (closeVisible) closeView.visibility = View.GONE
        }
    }

    /**
     * An error color wins in both focus states; without an error the line uses the input color
     * when focused and the uninput color when not.
     */
    private fun setUnderLineStyle(hasFocus: Boolean) {
        if (hasFocus) {
            val color = if (errorText.isNullOrEmpty()) {
                resources.getColor(R.color.aac_input_line_color)
            } else {
                resources.getColor(R.color.aac_error_line_color)
            }

            bottomLineView.background = ColorDrawable(color)
        } else {
            val color = if (errorText.isNullOrEmpty()) {
                bottomLineView.requestLayout()

                resources.getColor(R.color.aac_uninput_line_color)
            } else {
                bottomLineView.requestLayout()

                resources.getColor(R.color.aac_error_line_color)
            }

            bottomLineView.background = ColorDrawable(color)
        }
    }

    /**
     * Assigning filters replaces the whole array, so the existing ones are copied first and the
     * new one goes last.
     */
    fun addFilter(filter: InputFilter) {
        val filters = ArrayList<InputFilter>().apply {
            addAll(editText.filters)
            add(filter)
        }
        editText.filters = filters.toTypedArray()
    }

    /**
     * 对外提供一个校验方法
     */
    fun validate(text: String?, validRule: (String) -> String? = this.validRule): String? {
        // Runs the given rule and passes its result to setError, then sets the typefaces: empty
        // text gives a black bold title, non-empty text a grey regular title and bold input;
        // returns the error or null.
        errorText = validRule.invoke(text.toString())

        setError(errorText)

        if (text.isNullOrEmpty()) {
            titleView.setTextColor(resources.getColor(R.color.aac_field_text_color_black))
            titleView.typeface = boldTypeface
            if (boldEditText) {
                editText.typeface = boldTypeface
            } else {
                editText.typeface = normalTypeface
            }
        } else {
            titleView.setTextColor(resources.getColor(R.color.aac_field_text_color_grey))
            titleView.typeface = normalTypeface
            editText.typeface = boldTypeface
        }
        titleRightView.typeface = normalTypeface

        return errorText
    }

    /**
     * The text is applied only when saveState is set, and setting it runs validation; the parent
     * state is restored either way.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            if (saveState) setText(state.savedText)
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * The text is always written; onRestoreInstanceState decides whether to use it.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return SavedState(super.onSaveInstanceState()).apply {
            savedText = editText.text.toString()
        }
    }

    fun setActionIcon(icon: Int) {
        if (icon != -1) {
            actionView.setImageResource(icon)
            actionView.visibility = View.VISIBLE
        } else {
            actionView.visibility = View.GONE
        }
    }

    /**
     * Sets the color without regard to focus; the next edit, focus change or setError recolors it.
     */
    fun setBottomLineColor(isError: Boolean) {
        val color = if (isError) {
            resources.getColor(R.color.aac_error_line_color)
        } else {
            resources.getColor(R.color.aac_input_line_color)
        }

        bottomLineView.background = ColorDrawable(color)
    }

    /**
     * With the button shown, the right padding equals its layout width so text stops short of the
     * icon.
     */
    fun setCloseVisible(isVisible: Boolean) {
        closeVisible = isVisible

        if (isVisible) {
            editText.setPadding(editText.paddingLeft, editText.paddingTop,
                    closeView.layoutParams.width, editText.paddingBottom)
            closeView.visibility = View.VISIBLE
        } else {
            editText.setPadding(editText.paddingLeft, editText.paddingTop,
                    0, editText.paddingBottom)
            closeView.visibility = View.GONE
        }
    }

    /**
     * Has an effect only after setEditable(false); on an editable field the call is ignored.
     */
    fun setDisableTextColor(disableTextColor: Int) {
        if (!editable) editText.setTextColor(disableTextColor)
    }

    /**
     * Changes focusability only; text color is left as it was.
     */
    fun setEditable(editable: Boolean) {
        this.editable = editable
        editText.isFocusable = editable
        editText.isFocusableInTouchMode = editable
    }

    /**
     * A null or empty error restores the tip in its normal color; anything else shows in red in
     * the tip line.
     */
    fun setError(errorText: String?) {
        this.errorText = errorText
        if (errorText.isNullOrEmpty()) {
            setTip(tip)
        } else {
            tipView.text = errorText
            tipView.setTextColor(resources.getColor(R.color.aac_field_text_color_red))
        }

        setUnderLineStyle(editText.hasFocus())
    }

    /**
     * A null mask is ignored, and so is the current mask; a new mask replaces the old listener and
     * the current text is set again so the new mask formats it, with the cursor moved to the end.
     */
    fun setFormat(format: String?) {
        if (format == null) return

        if (formatWatcher != null) {
            if (this.format != format) {
                this.format = format

                val text = editText.text

                editText.removeTextChangedListener(formatWatcher)

                formatWatcher = MaskedTextChangedListener(format, editText)

                editText.addTextChangedListener(formatWatcher)

                editText.setText(text)
                editText.setSelection(editText.text.length)
            }
        } else {
            this.format = format

            formatWatcher = MaskedTextChangedListener(format, editText)

            editText.addTextChangedListener(formatWatcher)
        }
    }

    fun setHint(hint: String?) {
        this.hint = hint
        editText.hint = hint
    }

    fun getHint() = hint

    fun getTip() = tip

    fun getTitle() = title

    /**
     * Checks right away only when asked and the field already has text.
     */
    fun setSingleVerify(singleVerify: Boolean) {
        if (singleVerify && editText.text.isNotEmpty()) {
            validate(editText.text.toString())
        }
    }

    /**
     * Always resets the tip color, which is how setError clears the red error color.
     */
    fun setTip(tip: String?) {
        this.tip = tip
        tipView.text = tip
        tipView.setTextColor(resources.getColor(R.color.grey_scale))
    }

    fun setTitle(title: String?) {
        this.title = title
        titleView.text = title
    }

    /**
     * Restoring and saving are limited to this layout, so the inner EditText's state is not
     * restored on its own and two fields with the same child ids do not overwrite each other.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Carries the edited text after the parent's state; the Parcel constructor reads it back in
     * the same order.
     */
    class SavedState : BaseSavedState {
        var savedText: String? = ""

        constructor(superState: Parcelable?) : super(superState)

        constructor(p: Parcel) : super(p) {
            this.savedText = p.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(savedText)
        }

        companion object {
            /**
             * Parcelable needs CREATOR as a static field, which JvmField provides.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    fun getEditTextView() = editText

    fun getPrefixTextView() = prefixView

    fun getTitleRightTv() = titleRightView

    fun setActionClickListener(listener: OnClickListener) {
        actionClickListener = listener
        actionView.setOnClickListener(listener)
    }

    /**
     * Takes effect at the next validate, and only while the text is empty.
     */
    fun setBold(isBold: Boolean) {
        boldEditText = isBold
    }

    /**
     * A null value leaves the current key listener in place.
     */
    fun setDigits(digits: String?) {
        digits?.let {
            editText.keyListener = DigitsKeyListener.getInstance(it)
        }
    }

    fun setEditTextClickListener(listener: OnClickListener) {
        editTextClickListener = listener
    }

    fun setEditTextColor(color: Int) = editText.setTextColor(color)

    /**
     * Sets the same flag as setBold.
     */
    fun setEditTextHintTypeface(isHintTypeface: Boolean) {
        boldEditText = isHintTypeface
    }

    fun setInputType(inputType: Int) {
        editText.inputType = inputType
    }

    /**
     * Replaces any listener that setDigits installed.
     */
    fun setKeyListener(keyListener: KeyListener) {
        editText.keyListener = keyListener
    }

    fun setPrefix(prefix: String) {
        prefixView.text = prefix
    }

    fun setText(text: String?) {
        editText.setText(text)
    }

    fun setTitleRight(text: String?) {
        titleRightView.text = text
    }

    fun setValidRule(v: (String) -> String?) {
        validRule = v
    }

    fun setValidRuleOnFocusChanged(v: (String) -> String?) {
        validRuleOnFocusChanged = v
    }

    /**
     * Returns "" rather than null.
     */
    fun getText() = editText.text?.toString() ?: ""

    fun clearEditFocus() = editText.clearFocus()
}
