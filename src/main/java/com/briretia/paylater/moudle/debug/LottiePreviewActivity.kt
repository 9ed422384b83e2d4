/*
 * Builds the preview list by reflection over the generated raw-resource class. Each field whose
 * name starts with "anim" becomes a name label followed by a looping animation view 400 px high,
 * in name order. The list sits in a scroll view that is added to the layout's root.
 */
package com.briretia.paylater.moudle.debug

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity

/**
 * Developer page (/path/debug/lottiePreview): every raw animation of the app, named and looping,
 * one under the other.
 */
class LottiePreviewActivity : BaseBindingActivity<ViewDataBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_lottie_preview

    override fun consumeArguments(bundle: Bundle?): Boolean = false

    override fun initView() {}

    override fun initViewBinding(binding: ViewDataBinding) {
        // The layout's root must be a ViewGroup; the cast throws otherwise.
        val root = binding.root as ViewGroup
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // R.raw fields are static ints, hence getInt(null) below; raw resources whose names lack
        // the "anim" prefix are skipped.
        R.raw::class.java.fields.filter { it.name.startsWith("anim") }.sortedBy { it.name }.forEach { field ->
            list.addView(TextView(this).apply { text = field.name })
            list.addView(LottieAnimationView(this).apply {
                setAnimation(field.getInt(null))
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400))
        }
        root.addView(ScrollView(this).apply { addView(list) })
    }
}
