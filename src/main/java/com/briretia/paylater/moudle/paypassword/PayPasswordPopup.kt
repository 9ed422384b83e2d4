/*
 * Shows a passcode entry popup for a payment, configured through a Builder that holds the amount,
 * the host activity and callback lambdas, which the popup reads back in onCreate, onShow, dismiss
 * and its text watcher. While shown, it listens for soft keyboard height changes and animates a
 * placeholder view to match. Window focus changes show or hide the keyboard on the password view.
 * Detaching unregisters the keyboard listener and closes the keyboard if it is still open. Every
 * edit hides the error text and reports the entry as complete or still changing, depending on its
 * length.
 */
package com.briretia.paylater.moudle.paypassword

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.gone
import com.briretia.paylater.widget.PasswordView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BasePopupView

/**
 * The only constructor takes a Builder, so the view cannot be inflated from XML and is created
 * through Builder.build().
 */
@SuppressLint("ViewConstructor")
class PayPasswordPopup protected constructor(val builder: Builder) : BasePopupView(builder.activity), com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener {

    /**
     * Its height follows the soft keyboard height through onSoftInputChanged.
     */
    private lateinit var vPlaceHolder: View
    private lateinit var tvForget: TextView
    private lateinit var tvPrice: TextView
    private lateinit var tvError: TextView
    private lateinit var passwordView: PasswordView

    override fun onShow() {
        super.onShow()
        // The cast assumes the popup's context is an Activity; onDetachedFromWindow checks this
        // before calling com.blankj.utilcode.util.KeyboardUtils again.
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(context as Activity, this)
        builder.onShowListener.invoke()
    }

    // Animates the placeholder to the new keyboard height
    override fun onSoftInputChanged(height: Int) {
        // Animates from the current height to the new one, for example from 0 to 800 px when the
        // keyboard opens and back to 0 when it closes, over 150 ms.
        val animator = ValueAnimator.ofInt(vPlaceHolder.height, height)
        animator.addUpdateListener { updatePlaceholderHeight(animator) }
        animator.duration = 150
        animator.start()
    }

    private fun updatePlaceholderHeight(animator: ValueAnimator) {
        val value = animator.animatedValue as Int
        // The params are assigned back rather than only mutated, because setting layoutParams
        // requests a new layout and mutating them alone does not.
        vPlaceHolder.layoutParams = vPlaceHolder.layoutParams.apply {
            height = value
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Hiding the keyboard is posted on passwordView 200 ms later; onCloseListener then runs on
        // every dismiss, including the close icon.
        passwordView.postDelayed({ hideKeyboard() }, 200)
        builder.onCloseListener.invoke()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (context is Activity) {
            com.blankj.utilcode.util.KeyboardUtils.unregisterSoftInputChangedListener((context as Activity).window)
        }

        // The toggle runs only while the keyboard is visible, so here it closes the keyboard.
        if (context is Activity && com.blankj.utilcode.util.KeyboardUtils.isSoftInputVisible(context as Activity)) {
            com.blankj.utilcode.util.KeyboardUtils.toggleSoftInput()
        }
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideKeyboardForViews(context, listOf(passwordView))
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        if (hasWindowFocus) {
            com.blankj.utilcode.util.KeyboardUtils.showSoftInput(passwordView)
        } else {
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(passwordView)
        }
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_pay_password
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        vPlaceHolder = findViewById(R.id.v_place_holder)
        tvForget = findViewById(R.id.tv_forget)
        tvPrice = findViewById(R.id.tv_price)
        tvError = findViewById(R.id.tv_error)
        passwordView = findViewById(R.id.passcode)

        // Assigning the flags replaces every existing paint flag with underline alone.
        tvForget.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        findViewById<View>(R.id.vc_dialog).apply {
            layoutParams = layoutParams.apply {
                // The dialog width scales from a 375-wide design; a 1080 px screen gives 1080 *
                // 300 / 375 = 864 px.
                width = ScreenUtils.getAppScreenWidth() * 300 / 375
            }
        }

        passwordView.apply {
            layoutParams = layoutParams.apply {
                // Same scaling with integer division: 1080 * 266 / 375 = 766 px.
                setWidth(ScreenUtils.getAppScreenWidth() * 266 / 375)
            }
        }

        ResourceUtils.setOnDebouncedClickListener(findViewById<ImageView>(R.id.iv_close)) {
            dismiss()
        }

        ResourceUtils.setOnDebouncedClickListener(tvForget) {
            builder.onForgetClickListener.invoke()
        }

        passwordView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvError.gone()

                if (s != null) {
                    // If passwordView.length is 6, the sixth character fires
                    // onInputCompleteListener and shorter text, including text left after
                    // deleting, fires onInputChangeListener.
                    if (passwordView.length == s.length) {
                        builder.onInputCompleteListener.invoke(s.toString())
                    } else {
                        builder.onInputChangeListener.invoke(s.toString())
                    }
                }
            }
        })

        // The amount is shown exactly as given; the empty default shows only the currency prefix.
        tvPrice.text = "SGD ${builder.amount}"
    }

    @SuppressLint("ResourceType")
    class Builder(context: Context?) {
        var amount: String = ""
        var onCloseListener: () -> Unit = {}
        var onForgetClickListener: () -> Unit = {}

        var onInputCompleteListener: (password: String) -> Unit = {}

        var onInputChangeListener: (password: String) -> Unit = {}

        var onShowListener: () -> Unit = {}

        /**
         * No chained setter exists for activity; custom() fills it in, and build() rejects null.
         */
        var activity: Activity? = null

        fun amount(amount: String) = apply {
            this.amount = amount
        }

        fun onCloseListener(onCloseListener: () -> Unit) = apply {
            this.onCloseListener = onCloseListener
        }

        fun forgetClickListener(onForgetClickListener: () -> Unit) = apply {
            this.onForgetClickListener = onForgetClickListener
        }

        fun onInputCompleteListener(onInputCompleteListener: (password: String) -> Unit) = apply {
            this.onInputCompleteListener = onInputCompleteListener
        }

        fun onInputChangeListener(onInputChangeListener: (password: String) -> Unit) = apply {
            this.onInputChangeListener = onInputChangeListener
        }

        fun build(): PayPasswordPopup {
            // require throws IllegalArgumentException with this message when no activity was
            // given.
            require(activity != null) { "activity can not be null" }
            return PayPasswordPopup(this)
        }
    }

    companion object {
        /**
         * Passes the activity to the Builder and also stores it in the activity field that build()
         * checks.
         */
        fun custom(activity: Activity?) = Builder(activity).also { it.activity = activity }
    }
}
