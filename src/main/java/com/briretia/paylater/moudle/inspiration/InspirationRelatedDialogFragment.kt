/*
 * Shows a bottom-sheet dialog that lists items related to one inspiration post, using a JSON
 * string that the companion's show places in the fragment arguments. onViewCreated expands the
 * sheet, decodes the content and the fromStore flag, and then calls initRecyclerView.
 * initRecyclerView builds a flat itemList of one title followed by entries. It takes them from the
 * first non-empty source among label SKUs, similar products and merchant brands that have an
 * online outlet URL. Each adapter click callback logs an analytics event and then passes the
 * item's link to the deep-link handler on the IO dispatcher, and tapping the outer container
 * dismisses the dialog.
 */
package com.briretia.paylater.moudle.inspiration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.InspirationMerchantBrand
import com.briretia.commonbiz.network.InspirationSku
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.commonbiz.network.SimilarProduct
import com.briretia.core.analytics.logEventDetail
import com.briretia.core.utils.DimenUtils
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.main.ui.adapter.inspiraion.InspirationRelatedAdapter
import com.briretia.paylater.utils.GroupSpacingDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.InspirationBrowseDialogBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass

class InspirationRelatedDialogFragment : InspirationRelatedBaseDialog() {

    /**
     * Assigned in onCreateView; onViewCreated and initRecyclerView read it afterwards, so any
     * earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: InspirationBrowseDialogBinding
    /**
     * Mixed list of ItemTypeTitle headers and section entries; the adapter and the spacing
     * decoration both receive this same instance.
     */
    private val itemList: MutableList<Any> = mutableListOf()

    /**
     * Stays null when the argument is absent; every collector then returns an empty list and no
     * section is added.
     */
    private var content: InspirationContent? = null
    /**
     * Selects videos over images in collectSkus and picks the brand section header.
     */
    private var fromStore = false

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the bottom-sheet theme takes effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = InspirationBrowseDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet is the Material design_bottom_sheet frame inside the dialog, which already
        // exists by the time onViewCreated runs for a shown dialog.
        val behavior = BottomSheetBehavior.from(
            dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        )
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Create the callback
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Keep the bottom sheet expanded instead of letting it collapse
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        arguments?.apply {
            // Decodes the JSON passed by show; a missing key leaves content null.
            content = getString(INSPIRATION_CONTENT)?.let {
                JsonUtils.fromJson(it, InspirationContent::class.java)
            }
            fromStore = getBoolean(INSPIRATION_FROM, false)
        }

        // Arguments must be read first, because initRecyclerView depends on content and fromStore.
        initRecyclerView()
        binding.containerLayout.setOnClickListener {
            closeDialog()
        }
    }

    private fun applyPeekHeight(bottomSheet: FrameLayout, behavior: BottomSheetBehavior<FrameLayout>) {
        // Uses the sheet's full measured height, so the collapsed height matches the expanded one.
        behavior.peekHeight = bottomSheet.measuredHeight
    }

    private fun initRecyclerView() {
        val skus = collectSkus()
        // Priority example: with 2 SKUs and 5 similar products, only the SKUs appear, ordered by
        // displayOrder. Similar products appear only when there are no SKUs, and brands only when
        // both are empty. If all three are empty, itemList stays empty.
        if (skus.isNotEmpty())
            addSection(
                ResourceUtils.getString(R.string.in_shis_post),
                skus.sortedBy { it.displayOrder }
            )
        else {
            // try to get similar products
            val similarProducts = getSimilarProducts()
            if (similarProducts.isNotEmpty())
                addSection(ResourceUtils.getString(R.string.shop_this_style), similarProducts)
            else {
                // try to get online brands
                val brands = collectOnlineBrands()
                if (brands.isNotEmpty())
                    addSection(
                        ResourceUtils.getString(
                            if (fromStore)
                                R.string.where_to_shop
                            else R.string.featured_store
                        ),
                        brands
                    )
            }
        }

        // Callbacks are passed in the order SKU, similar product, brand. Each one logs with
        // sendImmediately and then launches handleUrlString on IO in lifecycleScope, so the work
        // is cancelled when the fragment is destroyed.
        val adapter = InspirationRelatedAdapter(
            { sku ->
                logEventDetail(
                    ActionOuterClass.Action.SKULabelClick,
                    params = mapOf(
                        "id" to sku.labelId,
                        "contentId" to content?.id,
                        "picId" to sku.picId,
                        "merchantBrandIdList" to content?.merchantBrandIdList,
                        "nextRequestId" to content?.requestId,
                        "type" to "label",
                        "skuLabelLocation" to "inButton"
                    ),
                    sendImmediately = true
                )
                lifecycleScope.launch(Dispatchers.IO) {
                    deepLinkHandler.handleUrlString(sku.linkUrl)
                }
            },
            { product ->
                logEventDetail(
                    ActionOuterClass.Action.SKULabelClick,
                    params = mapOf(
                        "id" to product.id,
                        "contentId" to content?.id,
                        "merchantBrandIdList" to content?.merchantBrandIdList,
                        "nextRequestId" to content?.requestId,
                        "type" to "product",
                        "skuLabelLocation" to "inButton"
                    ),
                    sendImmediately = true
                )
                lifecycleScope.launch(Dispatchers.IO) {
                    deepLinkHandler.handleUrlString(product.linkUrl)
                }
            },
            { brand: InspirationMerchantBrand ->
                logEventDetail(
                    ActionOuterClass.Action.MerchantBrandClick,
                    params = mapOf(
                        "merchantBrandId" to brand.id,
                        "merchantBrandIndex" to brand.dataIndex.toString(),
                        "contentId" to content?.id,
                        "deepLinkURL" to brand.onlineOutletUrl,
                        "nextRequestId" to content?.requestId,
                        "channelId" to content?.channelId
                    ),
                    sendImmediately = true
                )
                lifecycleScope.launch(Dispatchers.IO) {
                    deepLinkHandler.handleUrlString(brand.onlineOutletUrl)
                }
            }
        )
        binding.recyclerView.apply {
            this.adapter = adapter
            // The decoration receives the same itemList instance the adapter shows, along with
            // four dp spacing values.
            addItemDecoration(
                GroupSpacingDecoration(
                    itemList,
                    DimenUtils.dp(18),
                    DimenUtils.dp(7),
                    DimenUtils.dp(20),
                    DimenUtils.dp(7)
                )
            )
        }
        // itemList is already filled at this point, so the adapter gets the complete section in a
        // single call.
        adapter.setNewData(itemList)

        val bottomSheet = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout

        val behavior = BottomSheetBehavior.from(bottomSheet)

        // Once layout is finished, set the peek height
        bottomSheet.post {
            applyPeekHeight(bottomSheet, behavior)
        }
    }

    private fun addSection(header: String, list: List<Any>) {
        // The header always comes before its entries; for example, three SKUs produce four list
        // items.
        itemList.add(ItemTypeTitle(header))
        itemList.addAll(list)
    }

    private fun collectOnlineBrands(): List<InspirationMerchantBrand> {
        val list = mutableListOf<InspirationMerchantBrand>()
        content?.merchantBrands?.forEach {
            // Keeps only brands with a non-null, non-blank onlineOutletUrl, since that URL is what
            // the brand click opens; input order is preserved.
            if (!it.onlineOutletUrl.isNullOrBlank()) {
                list.add(it)
            }
        }
        return list
    }

    private fun getSimilarProducts(): List<SimilarProduct> {
        // Returns an empty list when either content or its similarProducts is null.
        return content?.similarProducts ?: emptyList()
    }

    private fun collectSkus(): List<InspirationSku> {
        val skus = mutableListOf<InspirationSku>()
        // Images are used when the dialog is not opened from a store, videos otherwise. Labels
        // without a sku are skipped. Each sku's linkUrl is overwritten with its label's linkUrl,
        // so the SKU click opens the label's link.
        if (!fromStore) {
            content?.images?.forEach {
                it.labels?.forEach { label ->
                    label.sku?.apply {
                        linkUrl = label.linkUrl
                        skus.add(this)
                    }
                }
            }
        } else {
            content?.videos?.forEach {
                it.labels?.forEach { label ->
                    label.sku?.apply {
                        linkUrl = label.linkUrl
                        skus.add(this)
                    }
                }
            }
        }
        return skus
    }

    private fun closeDialog() {
        dismiss()
    }

    companion object {
        private const val INSPIRATION_CONTENT = "inspiration_content"
        private const val INSPIRATION_FROM = "inspiration_from"
        /**
         * The content travels as a raw JSON string and is decoded later in onViewCreated. Any
         * exception thrown while showing, such as a FragmentManager IllegalStateException after
         * state has been saved, is logged and not rethrown.
         */
        fun show(fragmentManager: FragmentManager, inspirationContent: String, fromStore: Boolean) {
            try {
                InspirationRelatedDialogFragment().apply {
                    val args = Bundle()
                    args.putString(INSPIRATION_CONTENT, inspirationContent)
                    args.putBoolean(INSPIRATION_FROM, fromStore)
                    arguments = args
                }.show(
                    fragmentManager,
                    "InspirationRelatedDialogFragment"
                )
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }
}
