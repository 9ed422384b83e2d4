/*
 * Drives a single follow button from an integer state, with no separate loading view. Loading only
 * disables the button and keeps its current text and style, while the normal and following states
 * restyle it through ResourceUtils. Unlike FollowButtonController, the following state always
 * stays enabled.
 */
package com.briretia.paylater.utils

import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.show

/**
 *  关注状态机：
 *          0 正常状态 => button显示，且可交互
 *          1 loading状态 => button不可交互
 *          2 已关注状态 => button显示且可交互转态改变
 */
class FollowStateButton(
    private val button: TextView
) {
    /**
     * State 1 leaves this unchanged, so during loading it keeps reporting the previous state.
     */
    private var following = false
    private var state = 0
    fun setState(state: Int) {
        this.state = state
        when (state) {
            0 -> {
                following = false
                show(button)
                button.isEnabled = true
                button.text = ResourceUtils.getString(R.string.general_follow)
                button.setTextColor(ResourceUtils.getColor(R.color.text_dark))
                button.background = ResourceUtils.getDrawable(R.drawable.shape_rounded_corner_dark_black_6)
            }
            1 -> {
                // Text, colors and visibility stay as the previous state set them.
                button.isEnabled = false
            }
            2 -> {
                following = true
                show(button)
                button.isEnabled = true
                button.text = ResourceUtils.getString(R.string.general_following)
                button.setTextColor(ResourceUtils.getColor(R.color.personal_info_text_color_grey))
                button.background = ResourceUtils.getDrawable(R.drawable.shape_rounded_corner6_tab)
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
