/*
 * Swaps the content of each BottomNavigationView item for a custom layout holding a title, a
 * Lottie icon and a badge, then drives selection styling by hand. initTabs must run first, because
 * the other functions look up tvMenuTitle, ivMenuIcon and ivBadge inside the item views it fills.
 * updateTabSelection walks the menu: the chosen item gets a dark title and a freshly played
 * animation, and every other item gets a gray title and a static drawable. The home, inspiration
 * and finance tabs can also morph to and from a rocket animation, picked by the transition flags.
 */
package com.briretia.paylater.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.forEach
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.briretia.commonbiz.R
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setVisible
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Finds the item view by menu id inside the menu view; the cast throws if that id does not resolve
 * to an item view.
 */
private fun BottomNavigationView.getItemView(
    menuId: Int
): BottomNavigationItemView {
    return (getMenuView() as BottomNavigationMenuView).findViewById<View>(menuId) as BottomNavigationItemView
}

/**
 * With transition true, selected gives the single rocket and unselected gives cards-to-rocket;
 * with transition false, selected gives the normal selected animation and unselected gives
 * rocket-to-cards.
 */
private fun getInspirationAnimRes(selected: Boolean, transition: Boolean): Int {
    return if (transition) {
        if (selected) R.raw.anim_single_rocket else R.raw.anim_cards_transform_rocket
    } else {
        if (selected) R.raw.anim_tab_inspiration_selected else R.raw.anim_rocket_transform_cards
    }
}
/**
 * Same selection and transition mapping as getInspirationAnimRes, for the home tab.
 */
private fun getHomeAnimRes(selected: Boolean, transition: Boolean): Int {
    return if (transition) {
        if (selected) R.raw.anim_single_rocket else R.raw.anim_house_transform_rocket
    } else {
        if (selected) R.raw.anim_tab_home_selected else R.raw.anim_rocket_transform_house
    }
}

/**
 * Same mapping again, for the finance tab.
 */
private fun getFinanceAnimRes(selected: Boolean, transition: Boolean): Int {
    return if (transition) {
        if (selected) R.raw.anim_single_rocket else R.raw.anim_finance_transform_rocket
    } else {
        if (selected) R.raw.anim_tab_finance_selected else R.raw.anim_rocket_transform_finance
    }
}
/**
 * The view is inflated without attaching, so initTabs can insert it itself. Home starts styled as
 * selected with its animation playing; every other tab starts with a gray title and a static icon.
 */
private fun createItemView(
    context: Context,
    bottomNavigationView: BottomNavigationView,
    menuId: Int
): View {
    val itemView = LayoutInflater.from(context)
        .inflate(R.layout.item_bottome_navigation, bottomNavigationView, false)
    val barTitleTv = itemView.findViewById<TextView>(R.id.tvMenuTitle)
    val barIconIv = itemView.findViewById<LottieAnimationView>(R.id.ivMenuIcon)
    when (menuId) {
        R.id.i_home -> {
            barTitleTv.text = ResourceUtils.getString(R.string.tab_home)
            barTitleTv.setTextColor(ResourceUtils.getColor(R.color.text_dark_black))
            val homeDrawable = ResourceUtils.getLottieDrawable(context, R.raw.anim_tab_home_selected)
            barIconIv.setImageDrawable(homeDrawable)
            homeDrawable.playAnimation()
        }
        R.id.i_bills -> {
            barTitleTv.text = ResourceUtils.getString(R.string.tab_bills)
            barIconIv.setImageResource(R.drawable.ic_tab_bills_normal)
            barTitleTv.setTextColor(ResourceUtils.getColor(R.color.text_bright_light_gray))
        }
        R.id.i_inspiration -> {
            barTitleTv.text = ResourceUtils.getString(R.string.inspiration)
            barIconIv.setImageResource(R.drawable.ic_tab_inspired_normal)
            barTitleTv.setTextColor(ResourceUtils.getColor(R.color.text_bright_light_gray))
        }
        R.id.i_finance -> {
            barTitleTv.text = ResourceUtils.getString(R.string.cash_finance)
            barIconIv.setImageResource(R.drawable.ic_tab_finance_normal)
            barTitleTv.setTextColor(ResourceUtils.getColor(R.color.text_bright_light_gray))
        }
        R.id.i_me -> {
            barTitleTv.text = ResourceUtils.getString(R.string.tab_me)
            barIconIv.setImageResource(R.drawable.ic_tab_me_normal)
            barTitleTv.setTextColor(ResourceUtils.getColor(R.color.text_bright_light_gray))
        }
        else -> {
            barTitleTv.text = ResourceUtils.getString(0)
            barIconIv.setImageResource(0)
            barTitleTv.setTextColor(ResourceUtils.getColor(R.color.text_bright_light_gray))
        }
    }
    // Inflating against bottomNavigationView, which is a FrameLayout, yields FrameLayout params,
    // so this cast and the centring hold.
    val layoutParams = itemView.layoutParams as FrameLayout.LayoutParams
    layoutParams.gravity = Gravity.CENTER
    itemView.layoutParams = layoutParams
    return itemView
}
/**
 * Each transition flag only affects its own tab. For example, menuId i_home with animHome true
 * loads anim_single_rocket, whatever animInspiration and animFinance are.
 */
private fun selectTab(
    context: Context,
    bottomNavigationView: BottomNavigationView,
    menuId: Int,
    animHome: Boolean,
    animInspiration: Boolean,
    animFinance: Boolean
) {
    val itemView = bottomNavigationView.getItemView(menuId)
    val barTitleTv = itemView.findViewById<TextView>(R.id.tvMenuTitle)
    barTitleTv.setTextColor(ResourceUtils.getColor(R.color.text_dark_black))
    val animationView = itemView.findViewById<LottieAnimationView>(R.id.ivMenuIcon)
    animationView.setVisible(true)
    val animRes = when (menuId) {
        R.id.i_home -> getHomeAnimRes(true, animHome)
        R.id.i_bills -> R.raw.anim_tab_bills_selected
        R.id.i_inspiration -> getInspirationAnimRes(true, animInspiration)
        R.id.i_finance -> getFinanceAnimRes(true, animFinance)
        R.id.i_me -> R.raw.anim_tab_me_selected
        else -> 0
    }
    // A new drawable is built and started on every call, so reselecting a tab replays its
    // animation from the start.
    val animDrawable = ResourceUtils.getLottieDrawable(context, animRes)
    animationView.setImageDrawable(animDrawable)
    animDrawable.playAnimation()
}

/**
 * Replacing the drawable with a static one also drops any animation still running on that tab.
 */
private fun deselectTab(
    bottomNavigationView: BottomNavigationView,
    menuId: Int
) {
    val itemView = bottomNavigationView.getItemView(menuId)
    val barTitleTv = itemView.findViewById<TextView>(R.id.tvMenuTitle)
    barTitleTv.setTextColor(ResourceUtils.getColor(R.color.text_bright_light_gray))
    val barIconIv = itemView.findViewById<LottieAnimationView>(R.id.ivMenuIcon)
    barIconIv.setImageDrawable(
        ResourceUtils.getDrawable(
            when (menuId) {
                R.id.i_home -> R.drawable.ic_tab_home_normal
                R.id.i_bills -> R.drawable.ic_tab_bills_normal
                R.id.i_inspiration -> R.drawable.ic_tab_inspired_normal
                R.id.i_finance -> R.drawable.ic_tab_finance_normal
                R.id.i_me -> R.drawable.ic_tab_me_normal
                else -> 0
            }
        )
    )
}

private fun consumeLongClick(view: View): Boolean {
    // return  true if the callback consumed the long click, false otherwise.
    return true
}

/**
 * Every child of the menu view gets a listener returning true, which marks each long click as
 * consumed so it goes no further.
 */
fun BottomNavigationView.disableLongClick() {
    val menuView = getMenuView() as BottomNavigationMenuView
    for (pos in 0 until menuView.childCount) {
        menuView.getChildAt(pos).setOnLongClickListener {
            consumeLongClick(it)
        }
    }
}

/**
 * Exactly the items whose id equals menuId are selected. If menuId matches no item, every tab ends
 * up deselected.
 */
fun updateTabSelection(
    context: Context,
    bottomNavigationView: BottomNavigationView,
    menuId: Int,
    animHome: Boolean,
    animInspiration: Boolean,
    animFinance: Boolean
) {
    bottomNavigationView.menu.forEach {
        if (it.itemId == menuId) {
            selectTab(context, bottomNavigationView, it.itemId, animHome, animInspiration, animFinance)
        } else {
            deselectTab(bottomNavigationView, it.itemId)
        }
    }
}

/**
 * Always uses the unselected variants: anim true plays the tab's morph into the rocket, and false
 * plays the rocket morphing back. Any id other than home or inspiration, including bills or me,
 * falls through to the finance animations.
 */
fun setTabTransitionAnimation(context: Context, bottomNavigationView: BottomNavigationView, menuId: Int, anim: Boolean) {
    val itemView = bottomNavigationView.getItemView(menuId)
    val animationView = itemView.findViewById<LottieAnimationView>(R.id.ivMenuIcon)

    // anim == true plays the transition into the rocket icon
    val animDrawable = LottieDrawable()
    if (menuId == R.id.i_home) {
        ResourceUtils.loadRawAnimation(
            animDrawable,
            context,
            getHomeAnimRes(false, anim)
        )
    } else if (menuId == R.id.i_inspiration) {
        ResourceUtils.loadRawAnimation(
            animDrawable,
            context,
            getInspirationAnimRes(false, anim)
        )
    } else {
        ResourceUtils.loadRawAnimation(
            animDrawable,
            context,
            getFinanceAnimRes(false, anim)
        )
    }

    animationView.setImageDrawable(animDrawable)
    animDrawable.playAnimation()
}
/**
 * Toggles the badge dot inside the custom layout added by initTabs.
 */
fun setBadgeHidden(
    bottomNavigationView: BottomNavigationView,
    menuId: Int,
    hidden: Boolean
) {
    val itemView = bottomNavigationView.getItemView(menuId)
    val barDotIv = itemView.findViewById<ImageView>(R.id.ivBadge)
    barDotIv.setVisible(!hidden)
}

/**
 * Relies on the menu view being the view's first child; the cast throws otherwise.
 */
fun BottomNavigationView.getMenuView(): BottomNavigationMenuView {
    return getChildAt(0) as BottomNavigationMenuView
}
/**
 * Removes each item's default children and puts the custom view at index 0, which the lookups in
 * the other functions depend on.
 */
fun initTabs(context: Context, bottomNavigationView: BottomNavigationView) {
    bottomNavigationView.menu.forEach {
        val itemView = bottomNavigationView.getItemView(it.itemId)
        itemView.removeAllViews()
        itemView.addView(createItemView(context, bottomNavigationView, it.itemId), 0)
    }
}
