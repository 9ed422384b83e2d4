/*
 * Drives a follow control made of two views, a text button and a separate loading view, from an
 * integer state, restyling the button through ResourceUtils on each change. setState is the only
 * method that touches the views. bind swaps the targets but does not redraw them, so setState must
 * be called again after bind to show the current state on the new views. canInteract and
 * isFollowing read back what the last setState stored.
 */
package com.briretia.paylater.utils

import android.view.View
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.hide
import com.briretia.core.utils.show

/**
 *  关注状态机：
 *          0 正常状态 => Follow显示，且可交互
 *          1 loading状态 => loading显示，button隐藏
 *          2 已关注状态 => Following显示，是否可交互由 enabled 决定
 */
class FollowButtonController(
    private var button: TextView,
    private var view: View,
    private val enabled: Boolean
) {
    /**
     * Only states 0 and 2 write this, so during loading it still reports the state from before
     * loading began.
     */
    private var following = false
    /**
     * Any integer is stored, but values other than 0, 1 and 2 leave the views unchanged and still
     * count as interactive in canInteract.
     */
    private var state = 0

    companion object

    fun bind(button: TextView, view: View) {
        this.button = button
        this.view = view
    }

    fun setState(state: Int) {
        this.state = state
        when (state) {
            0 -> {
                following = false
                hide(view) // loading
                show(button) // 召唤 关注按钮
                button.isEnabled = true
                button.text = ResourceUtils.getString(R.string.general_follow)
                button.setTextColor(ResourceUtils.getColor(R.color.text_dark))
                button.background = ResourceUtils.getDrawable(R.drawable.shape_btn_enable)
            }
            1 -> {
                show(view) // loading
                hide(button) // 送走 关注按钮
            }
            2 -> {
                following = true
                hide(view) // loading
                show(button) // 召唤 已关注按钮
                button.isEnabled = enabled
                button.text = ResourceUtils.getString(R.string.general_following)
                // When enabled is false the following label turns grey and the background is
                // removed, matching the disabled button.
                button.setTextColor(
                    ResourceUtils.getColor(
                        if (enabled) R.color.text_light else R.color.personal_info_text_color_grey
                    )
                )
                button.background =
                    if (enabled)
                        ResourceUtils.getDrawable(R.drawable.shape_rounded_19)
                    else
                        null
            }
        }
    }

    fun canInteract(): Boolean {
        return state != 1
    }

    fun isFollowing(): Boolean {
        return following
    }
}
