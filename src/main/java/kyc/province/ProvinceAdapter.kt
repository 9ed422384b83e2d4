/*
 * Binds each Province row of a list: the name with the search text shown in bold, gray or dark
 * text depending on unenable, and a check icon when the name equals selectedName. convert runs the
 * three binders in turn for every row, and they share no state beyond selectedName.
 */
package kyc.province

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Province
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.visibleIf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale

/**
 * selectedName may be null, and then the check icon stays hidden on every row.
 */
class ProvinceAdapter(private val selectedName: String?) :
    BaseQuickAdapter<Province, BaseViewHolder>(R.layout.item_kyc_search) {

    override fun convert(holder: BaseViewHolder, item: Province) {
        bindNameHighlight(holder, item)
        bindNameColor(holder, item)
        bindSelectedIcon(holder, item)
    }

    private fun bindNameHighlight(holder: BaseViewHolder, item: Province) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        when {
            item.searchLetters.isNullOrBlank() -> {
                tvName.text = item.name
            }

            else -> {
                val searchLetters = item.searchLetters ?: return
                // Matching ignores case by lowercasing both strings with Locale.ROOT, but the span
                // is applied to the original name.
                val index =
                    item.name.lowercase(Locale.ROOT)
                        .indexOf(searchLetters.lowercase(Locale.ROOT))
                // The bounds check keeps the span inside the original name; for "Jawa Barat" and
                // "bar", index 5 bolds characters 5 to 8, while no match gives -1 and plain text.
                if (index in 0 until item.name.length && (index + searchLetters.length) in 0..item.name.length) {
                    val spanString =
                        SpannableStringBuilder(item.name).also { builder ->
                            val style = StyleSpan(Typeface.BOLD)
                            builder.setSpan(
                                style,
                                index,
                                index + searchLetters.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                        }
                    tvName.text = spanString
                } else {
                    tvName.text = item.name
                }
            }
        }
    }

    private fun bindNameColor(holder: BaseViewHolder, item: Province) {
        // Disabled rows, such as the no-match hint, are drawn in light gray and all others in dark
        // black.
        holder.getView<TextView>(R.id.tv_name).setTextColor(
            ResourceUtils.getColor(
                if (item.unenable) R.color.text_bright_light_gray else R.color.dark_black
            )
        )
    }

    private fun bindSelectedIcon(holder: BaseViewHolder, item: Province) {
        val iv = holder.getView<ImageView>(R.id.iv_selected)
        iv.visibleIf(item.name == selectedName)
    }
}
