/*
 * Inflates the layout_expanded resource as this FrameLayout's own children and keeps the
 * iv_expanded ImageView it contains in imageView.
 */
package com.briretia.paylater.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.briretia.commonbiz.R

class ExpandedLayout(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet){
    private val imageView: ImageView
    init{
        LayoutInflater.from(context)
            .inflate(R.layout.layout_expanded,this,true).apply {
                imageView = this.findViewById(R.id.iv_expanded)
        }
    }
}
