package com.briretia.paylater.widget.player

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Layer over the video page's player (videoDragView); its callers need only the view itself. */
class VideoDragView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
