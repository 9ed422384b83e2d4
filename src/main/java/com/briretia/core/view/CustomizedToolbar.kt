/*
 * Provides a toolbar view that inflates its own layout and configures it from the
 * CustomizedToolbar XML attributes: theme, title, action icon or text, title tag, divider and
 * back-arrow visibility. After construction, callers change the same views through setters and
 * attach click handlers for the back arrow, action, title and avatar. The action area holds an
 * icon and a text view, and the drawable and text setters each show one of them and hide the
 * other. loadAvatar reveals an avatar and moves the title next to it through a ConstraintSet on
 * the title section.
 */
package com.briretia.core.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.briretia.core.R
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.hide
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.show
import com.blankj.utilcode.util.ConvertUtils
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import image.ImageLoader

class CustomizedToolbar : RelativeLayout {

    private val toolbar: Toolbar
    private val titleView: TextView
    private val actionIcon: ImageView
    private val actionText: TextView
    private val divider: View
    private val titleTag: ImageView

    private val avatar: ImageView

    private val titleSection: ConstraintLayout

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflates into this view first, because every findViewById below looks up a child of the
        // inflated layout.
        View.inflate(context, R.layout.toolbar, this)
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.CustomizedToolbar, defStyleAttr, 0
        )
        // A ct_theme of 0, which is also the default when the attribute is missing, selects DARK;
        // any other value selects LIGHT.
        val themeId = ta.getInt(R.styleable.CustomizedToolbar_ct_theme, 0)
        val title = ta.getString(R.styleable.CustomizedToolbar_ct_title)
        val actionIconDrawable = ta.getDrawable(R.styleable.CustomizedToolbar_ct_action_icon)
        val actionText = ta.getString(R.styleable.CustomizedToolbar_ct_action_text)
        val dividerHide = ta.getBoolean(R.styleable.CustomizedToolbar_ct_divider_hide, false)
        val backHide = ta.getBoolean(R.styleable.CustomizedToolbar_ct_back_hide, false)
        val titleTagDrawable = ta.getDrawable(R.styleable.CustomizedToolbar_ct_title_tag)
        ta.recycle()

        titleSection = findViewById(R.id.clTitleSection)
        titleView = findViewById(R.id.ctitle)
        actionIcon = findViewById(R.id.caction)
        this.actionText = findViewById(R.id.ctextAction)
        divider = findViewById(R.id.cdivider_line)
        toolbar = findViewById(R.id.ctoolbar)
        titleTag = findViewById(R.id.titleTag)

        avatar = findViewById(R.id.ivAvatar)

        applyTheme(if (themeId == 0) Theme.DARK else Theme.LIGHT, backHide)

        if (title != null) {
            setTitle(title)
        }

        // When both attributes are given, the drawable wins and the text is never applied.
        if (actionIconDrawable != null) {
            setActionDrawable(actionIconDrawable)
        } else if (actionText != null) {
            setActionText(actionText)
        }

        if (titleTagDrawable != null) {
            titleTag.show()
            titleTag.setImageDrawable(titleTagDrawable)
        } else {
            titleTag.hide()
        }

        setDividerVisible(!dividerHide)
    }

    fun loadAvatar(avatarUrl: String?) {
        // Avatar is made visible on each call.
        avatar.setVisible(true)
        ImageLoader.loadCircle(
            avatar,
            avatarUrl,
            R.drawable.ic_default_avatar_person,
            CropCircleWithBorderTransformation(ConvertUtils.dp2px(0.5f), ResourceUtils.getColor(R.color.light_white))
        )
        // clone copies the section's current constraints, so only the title's start link is
        // replaced, and applyTo writes the set back. The gap is 6dp if the title already has text
        // and 0 otherwise. It is decided at the time of this call, so a title set later keeps the
        // gap chosen here.
        val constraintSet = ConstraintSet()
        constraintSet.clone(titleSection)
        constraintSet.connect(
            R.id.ctitle,
            ConstraintSet.START,
            R.id.ivAvatar,
            ConstraintSet.END,
            ConvertUtils.dp2px(if (titleView.text.isNotEmpty()) 6.0f else 0.0f)
        )
        constraintSet.applyTo(titleSection)
    }

    enum class Theme {
        DARK, LIGHT
    }

    /**
     * DARK uses the black back arrow and the dark title, action-text and divider colours; LIGHT
     * uses the white arrow and the light colours. In either theme, backHide removes the navigation
     * icon.
     */
    fun applyTheme(theme: Theme, backHide: Boolean) {
        if (theme === Theme.DARK) {
            if (!backHide) {
                toolbar.navigationIcon =
                    this.resources.getDrawable(R.drawable.ic_back_black)
            } else {
                toolbar.navigationIcon = null
            }
            titleView.setTextColor(this.resources.getColor(R.color.toolbar_title_color_dark))
            actionText.setTextColor(this.resources.getColor(R.color.toolbar_title_color_dark))
            divider.setBackgroundColor(this.resources.getColor(R.color.toolbar_divider_line_color_dark))
        } else {
            if (!backHide) {
                toolbar.navigationIcon =
                    this.resources.getDrawable(R.drawable.ic_back_white)
            } else {
                toolbar.navigationIcon = null
            }
            titleView.setTextColor(this.resources.getColor(R.color.toolbar_title_color_light))
            actionText.setTextColor(this.resources.getColor(R.color.toolbar_title_color_light))
            divider.setBackgroundColor(this.resources.getColor(R.color.toolbar_divider_line_color_light))
        }
    }

    /**
     * The same listener is attached to both the icon and the text, so it runs from whichever one
     * is showing.
     */
    fun setActionButtonClickListener(listener: () -> Unit) {
        actionIcon.setOnClickListener {
            this.onActionIconClicked(listener, it)
        }
        actionText.setOnClickListener {
            this.onActionTextClicked(listener, it)
        }
    }

    /**
     * Shows the icon and hides the text, the reverse of setActionText.
     */
    fun setActionDrawable(actionDrawable: Drawable) {
        actionIcon.visibility = View.VISIBLE
        actionIcon.setImageDrawable(actionDrawable)
        actionText.visibility = View.GONE
    }

    /**
     * Showing the text hides the icon; an empty text leaves the action hidden, as the layout
     * starts it.
     */
    fun setActionText(actionText: String) {
        this.actionText.visibility = if (actionText.isEmpty()) View.GONE else View.VISIBLE
        this.actionText.text = actionText
        actionIcon.visibility = View.GONE
    }

    /**
     * These tag setters only ever show the tag; it is hidden only in the constructor, when no
     * ct_title_tag drawable is given.
     */
    fun setTitleTagDrawable(tagDrawable: Drawable) {
        titleTag.show()
        titleTag.setImageDrawable(tagDrawable)
    }

    fun setTitleTagRes(tagResId: Int) {
        titleTag.show()
        titleTag.setImageResource(tagResId)
    }

    private fun onActionIconClicked(listener: () -> Unit, v: View) {
        listener.invoke()
    }

    private fun onActionTextClicked(listener: () -> Unit, it: View) {
        listener.invoke()
    }

    private fun onBackClicked(listener: () -> Unit, it: View) {
        listener.invoke()
    }

    fun setDividerVisible(visible: Boolean) {
        divider.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Affects only the icon; a visible action text stays as it is.
     */
    fun setActionButtonVisibility(visible: Boolean) {
        actionIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Sets the image and shows the icon (the layout hides it until an icon is set); the text view
     * is untouched.
     */
    fun setActionRes(actionIconRes: Int) {
        actionIcon.setImageResource(actionIconRes)
        actionIcon.visibility = View.VISIBLE
    }

    /**
     * Attaches the handler to the Toolbar's navigation button, which shows the back arrow set by
     * applyTheme.
     */
    fun setBackClickListener(listener: () -> Unit) {
        toolbar.setNavigationOnClickListener {
            onBackClicked(listener, it)
        }
    }

    /**
     * Passing null removes any handler set earlier.
     */
    fun setOnAvatarClickListener(listener: OnClickListener?) {
        avatar.setOnClickListener(listener)
    }

    fun setOnTitleClickListener(listener: OnClickListener?) {
        titleView.setOnClickListener(listener)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
