/*
 * Shows a bottom-sheet list of convenience-store payment schemes and hands back the one the user
 * confirms. The arguments built by newInstance carry the store list, an analytics location and an
 * optional preselected brand, and onViewCreated loads them, preselects the match and wires row
 * taps. A tap only sets the shared selectedSchemes value, which both draws the selected icon in
 * convert and enables the title view. Tapping the enabled title posts the scheme as a fragment
 * result, which setSelectionCallback's listener delivers to the callback before dismissing the
 * dialog.
 */
package com.briretia.paylater.moudle.otc

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ConvenienceStoreListBinding
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseBottomSheetDialogFragment
import com.briretia.commonbiz.network.PaymentMethodSupportedSchemes
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.clickThrottle
import com.briretia.core.utils.dp
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.getResString
import com.briretia.core.utils.gone
import com.briretia.core.view.SpacingItemDecoration
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.math.min
import proto.ActionOuterClass

class ConvenienceStoreItemListDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Holds the current choice; null means nothing is chosen, and the observer in onViewCreated
     * then keeps the title view disabled.
     */
    private val selectedSchemes = MutableLiveData<PaymentMethodSupportedSchemes?>()
    private var _binding: ConvenienceStoreListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    interface SelectionCallback {
        fun onSelected(item: PaymentMethodSupportedSchemes)
    }

    /**
     * Stores the choice and redraws every row, so the previous and new rows swap icons; it touches
     * binding, so it must only run while the view exists.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedScheme(item: PaymentMethodSupportedSchemes?, notify: Boolean = false) {
        selectedSchemes.value = item
        binding.itemList.adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ConvenienceStoreListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = ConvenienceStoreAdapter()
        // A missing or differently typed stores argument falls back to an empty list.
        adapter.data.run {
            addAll(arguments?.getSerializable(DATA_OTC_STORES) as? ArrayList<PaymentMethodSupportedSchemes> ?: arrayListOf())
        }
        // Caps the list height so the dialog never grows past the computed maximum
        binding.itemList.layoutManager = object : LinearLayoutManager(requireContext()) {
            // Example: children spanning 0..3000 px with a 1500 px cap measure 1500 px and scroll
            // the rest, while children spanning 0..900 px keep 900 px.
            override fun setMeasuredDimension(childrenBounds: Rect?, wSpec: Int, hSpec: Int) {
                childrenBounds?.let {
                    it.bottom = min(it.top + height().toInt(), it.bottom)
                }
                super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
            }
        }
        binding.itemList.addItemDecoration(
            SpacingItemDecoration(0.dp, 16.dp)
        )
        // Observing with the fragment as owner keeps the title's enabled state in step with every
        // later selection change.
        selectedSchemes.observe(this) {
            binding.titleText.isEnabled = it != null
        }
        binding.itemList.adapter = adapter
        // A tap changes the selection without confirming it, and each tap reports a click event
        // with the store name and the location argument.
        adapter.setOnItemClickListener { _, _, position ->
            setSelectedScheme(adapter.data[position], false)
            selectedSchemes.value?.let {
                val location: ETLocation? = arguments?.getParcelable(LOCATION)
                EventReporter.track(
                    ActionOuterClass.Action.ConvenienceStoreClick, location,
                    map = mapOf("convenienceStoreName" to it.name())
                )
            }
        }
        // Confirms only when something is selected, and posts the scheme under
        // REQUEST_KEY_SELECTED_ITEM for the listener set up by setSelectionCallback.
        binding.titleText.clickThrottle {
            selectedSchemes.value?.let {
                setFragmentResult(
                    REQUEST_KEY_SELECTED_ITEM,
                    bundleOf(
                        DATA_OTC_STORE_SELECTED_ITEM to it
                    )
                )
            }
        }
        val otcSelect = arguments?.getString(DATA_OTC_SELECT)
        // Picks the first store whose supportedBrand equals the DATA_OTC_SELECT argument; with no
        // argument or no match the selection stays null.
        val defaultSelectedItem = adapter.data.firstOrNull { it.supportedBrand == otcSelect }
        setSelectedScheme(defaultSelectedItem, false)
    }

    /**
     * setFragmentResult posts to this dialog's parent FragmentManager, so this must be given that
     * same manager. A result without a scheme is ignored, and a valid one reaches the callback
     * before the dialog is dismissed.
     */
    fun setSelectionCallback(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        callback: SelectionCallback
    ) {
        fragmentManager.setFragmentResultListener(REQUEST_KEY_SELECTED_ITEM, lifecycleOwner) { requestKey, result ->
            when (requestKey) {
                REQUEST_KEY_SELECTED_ITEM -> {
                    val item = result.getSerializable(DATA_OTC_STORE_SELECTED_ITEM) as? PaymentMethodSupportedSchemes
                    item?.let {
                        callback.onSelected(it)
                        dismiss()
                    }
                }
            }
        }
    }

    private inner class ConvenienceStoreAdapter :
        BaseProviderMultiAdapter<PaymentMethodSupportedSchemes>() {
        init {
            addItemProvider(ConvenienceStoreItemProvider())
        }

        /**
         * Every position maps to type 0, which matches the single provider's itemViewType.
         */
        override fun getItemType(data: List<PaymentMethodSupportedSchemes>, position: Int): Int = 0
    }

    private inner class ConvenienceStoreItemProvider : BaseItemProvider<PaymentMethodSupportedSchemes>() {

        override val layoutId: Int
            get() = R.layout.fragment_convenience_store_list_dialog_item

        override val itemViewType: Int
            get() = 0

        /**
         * Inserts both bounds into the otc_amount_range string exactly as passed, with no number
         * formatting.
         */
        private fun formatAmountRange(minAmount: String, maxAmount: String): String {
            return getResString(
                R.string.otc_amount_range,
                minAmount,
                maxAmount
            )
        }

        /**
         * Binds one row, with Glide using the colour as both placeholder and error image. The
         * amount range shows only when both bounds exist and is hidden otherwise, so a recycled
         * row drops an old range. The selected icon is chosen by comparing supportedBrand, so two
         * schemes with the same brand would both look selected.
         */
        override fun convert(helper: BaseViewHolder, item: PaymentMethodSupportedSchemes) {
            val logoView = helper.getView<ImageView>(R.id.aciv_logo)
            val defaultImageBgColor = R.color.new_home_fragment_default_image_bg_color
            Glide.with(logoView).load(item.logo())
                .placeholder(defaultImageBgColor)
                .error(defaultImageBgColor)
                .into(logoView)
            helper.getView<TextView>(R.id.tv_name).text = item.name()
            if (item.minAmount() != null && item.maxAmount() != null) {
                helper.getView<TextView>(R.id.tv_amount).text = formatAmountRange(item.minAmount()!!, item.maxAmount()!!)
                helper.getView<View>(R.id.tv_amount).visibility = View.VISIBLE
            } else {
                gone(helper.getView<View>(R.id.tv_amount))
            }
            val source = if (selectedSchemes.value?.supportedBrand == item.supportedBrand) {
                R.mipmap.ic_cards_list_selected
            } else {
                R.mipmap.ic_cards_list_unselected
            }
            helper.getView<ImageView>(R.id.iv_arrow_right).setImageResource(source)
        }
    }

    companion object {
        private val DATA_OTC_STORES = "DATA_OTC_STORES"
        val LOCATION = "LOCATION"
        val DATA_OTC_SELECT = "DATA_OTC_SELECT"
        val REQUEST_KEY_SELECTED_ITEM = "REQUEST_KEY_SELECTED_ITEM"
        val DATA_OTC_STORE_SELECTED_ITEM = "DATA_OTC_STORE_SELECTED_ITEM"

        /**
         * Computed once from the full screen height; for example, on a 2400 px screen where
         * dpToPx(80) is 240 px the cap is (2400 - 240) * 0.79 = 1706.4 px.
         */
        private val listMaxHeight =
            (Resources.getSystem().displayMetrics.heightPixels - dpToPx(80)).times(0.79f)

        fun height() = listMaxHeight

        /**
         * The store list and location are always stored, but the brand only when non-null, so a
         * null brand leaves the list without a preselected item.
         */
        fun newInstance(
            items: ArrayList<PaymentMethodSupportedSchemes>,
            location: ETLocation? = null,
            selectedItem: String? = null
        ) = ConvenienceStoreItemListDialogFragment().apply {
            arguments = Bundle().also {
                it.putSerializable(DATA_OTC_STORES, items)
                it.putParcelable(LOCATION, location)
                if (selectedItem != null) {
                    it.putString(DATA_OTC_SELECT, selectedItem)
                }
            }
        }
    }
}
