/*
 * TextView helpers: one hides the view for null or blank text, the other makes chosen substrings
 * of a longer text underlined and tappable. setLinkText wraps each match in a ClickableSpan and
 * installs LinkMovementMethod, without which the spans get no taps.
 */
package com.briretia.paylater.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.briretia.commonbiz.utils.openWebView
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible
import com.briretia.paylater.widget.webview.LinkArgs

@SuppressLint("SetTextI18n")
fun TextView.setTextOrHide(s: String?) {
    if (s.isNullOrBlank()) {
        setGone()
    } else {
        setVisible()
        this.text = s
    }
}

/**
 * 点击某些文本链接
 * @param activity 上下文
 * @param termText 大text
 * @param links 需要点击的文案对应的链接
 * @param clickFilter 定制处理点击，为空默认以webview打开链接
 */
fun TextView.setLinkText(
    activity: Activity,
    termText: String,
    links: Array<LinkArgs?>,
    clickFilter: ((LinkArgs) -> Unit)? = null,
    clickCallback: ((LinkArgs) -> Unit)
) {

    val spannable = SpannableString(termText)
    for (alink in links) {
        alink ?: continue
        // Only the first occurrence of clickableText is linked; links that are null or whose text
        // does not occur are skipped.
        val fstart = termText.indexOf(alink.clickableText)
        if (fstart < 0) continue
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // clickFilter returns Unit, so when it is supplied the result is non-null and
                    // the click ends here; clickCallback and the web view run only without a
                    // filter.
                    val consumed = clickFilter?.invoke(alink)
                    if (consumed != null) {
                        return
                    }
                    clickCallback.invoke(alink)
                    openWebView(activity, alink.url, alink.title)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Draws links in the TextView's own text colour, marked only by the underline.
                    ds.color = this@setLinkText.currentTextColor
                    ds.isUnderlineText = true
                }
            },
            fstart,
            fstart + alink.clickableText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    movementMethod = LinkMovementMethod()
    this.text = spannable
}
