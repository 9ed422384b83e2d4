/*
 * Bottom sheet that lists four product sort types as rows inflated one by one into
 * containerLayout, and marks the type passed in the arguments as selected. Tapping a row that
 * differs from the current type reports it to the host through PageSelectListener, and any tap
 * dismisses the sheet. The listener is taken from the attached context, so a host that does not
 * implement the interface gets no callback.
 */
package com.briretia.paylater.moudle.merchant.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.core.utils.getColor
import com.briretia.core.utils.getFormattedString
import com.briretia.core.utils.setDebounceClickListener
import com.briretia.core.utils.setFont
import com.briretia.core.utils.setGoneIf
import com.briretia.core.utils.setNormalFont
import com.briretia.core.utils.setViewPadding
import app.databinding.ProductSortMenusDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProductSortMenusDialogFragment: BottomSheetDialogFragment() {

    companion object

    private var listener: PageSelectListener? = null
    private lateinit var binding: ProductSortMenusDialogBinding
    // Sort types: 0 popular, 1 newest, 2 price ascending, 3 price descending
    private val menuList: List<Int> by lazy { arrayListOf(0, 1, 2, 3) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PageSelectListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductSortMenusDialogBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing arguments bundle falls back to 0, the popular sort.
        val selectedType = arguments?.getInt("product_sort_type") ?: 0
        // i is the sort type used for the label, highlight and callback, while index only decides
        // the divider; they coincide because the list holds 0 to 3 in order.
        menuList.forEachIndexed { index, i ->
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_product_sort_type, binding.containerLayout, false) as View
            val tvSortName = itemView.findViewById<TextView>(R.id.tvSortName)
            val ivSelected = itemView.findViewById<ImageView>(R.id.ivSelected)
            val vDivider = itemView.findViewById<View>(R.id.vDivider)
            // Any value outside 1 to 3 falls to the popular label.
            tvSortName.text = when(i) {
                2 -> getFormattedString(R.string.price_asc)
                3 -> getFormattedString(R.string.price_desc)
                1-> getFormattedString(R.string.newest)
                else -> getFormattedString(R.string.popular)
            }
            // For example, with product_sort_type 2 only the price ascending row turns bold and
            // dark with its check icon shown, and the other three stay gray without the icon.
            if (i == selectedType) {
                tvSortName.setTextColor(getColor(R.color.dark_black))
                tvSortName.setFont("bold")
                ivSelected.setGoneIf(false)
            } else {
                tvSortName.setTextColor(getColor(R.color.text_bright_light_gray))
                tvSortName.setNormalFont()
                ivSelected.setGoneIf(true)
            }

            val isLastItem = index == menuList.lastIndex
            // The divider is hidden only on the fourth row, index 3.
            vDivider.setGoneIf(isLastItem)
            itemView.setViewPadding(left = 24)
            itemView.setDebounceClickListener {
                if(i != selectedType) {
                    listener?.onPageSelected(i)
                }
                dismiss()
            }
            binding.containerLayout.addView(itemView)
        }
    }
}
