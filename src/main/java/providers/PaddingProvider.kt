package providers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.briretia.paylater.moudle.merchant.ui.adapter.provider.UpdatesNumberItemViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The full-width updates row (type 3, UpdatesNumberLabel) of the merchant lists: an empty row with
 * the given paddings, held by UpdatesNumberItemViewHolder so the dismiss checker can find it.
 */
class PaddingProvider(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
) : BaseItemProvider<Any>() {
    override val itemViewType: Int
        get() = 3
    override val layoutId: Int
        get() = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = View(parent.context)
        view.layoutParams = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { isFullSpan = true }
        view.setPadding(left, top, right, bottom)
        return UpdatesNumberItemViewHolder(view)
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
    }
}
