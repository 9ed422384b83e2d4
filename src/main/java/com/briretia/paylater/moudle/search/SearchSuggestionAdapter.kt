/*
 * Shows search suggestions as HTML-formatted text in rows whose root view is a TextView. The bold
 * typeface is loaded once when the adapter is built. Each bind parses the suggestion's HTML and
 * adds a typeface span over every style span the parse produced.
 */
package com.briretia.paylater.moudle.search

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.SearchSuggestion
import com.briretia.core.utils.getTypeface
import com.briretia.paylater.widget.TypefaceSpanCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchSuggestionAdapter(context: Context) :
    BaseQuickAdapter<SearchSuggestion, BaseViewHolder>(R.layout.item_search_suggestion) {

    private val boldTypeface: Typeface = context.getTypeface("bold")

    override fun convert(holder: BaseViewHolder, item: SearchSuggestion) {
        // hypertext is preferred, then text, then an empty string, so a suggestion with neither
        // shows as empty.
        val suggestion = item.hypertext ?: item.text ?: ""
        (holder.itemView as? TextView)?.run {
            val spanned = HtmlCompat.fromHtml(suggestion, HtmlCompat.FROM_HTML_MODE_COMPACT)
            // Render the bold parts of the html with the bold typeface
            if (spanned.isNotEmpty() && spanned is SpannableStringBuilder) {
                // Every StyleSpan is matched, italic ones included. Each gets the bold typeface
                // over the same range, and the original StyleSpan stays in place.
                spanned.getSpans(0, spanned.length, StyleSpan::class.java).forEach {
                    spanned.setSpan(TypefaceSpanCompat(boldTypeface), spanned.getSpanStart(it), spanned.getSpanEnd(it), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
            text = spanned
        }
    }
}
