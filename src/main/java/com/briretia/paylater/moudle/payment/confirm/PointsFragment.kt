/*
 * Shows the points-redemption options for the payment being confirmed, using the
 * ConfirmPaymentViewModel it shares with the host activity. updatePromotion fills the list from an
 * ApplyPromotionResp and also sets the cap message, the empty state and the available-points line.
 * A list with more than three options is cut to three rows plus a "more options" row, and clicking
 * that row expands the list. Clicking an option stores it as selectedPoints, reports a points
 * value to the listener set by setOnPointsSelectedListener and logs an analytics event.
 * applySelectedPoints later writes the stored choice into the view model's confirm condition.
 */
package com.briretia.paylater.moudle.payment.confirm

import app.promotion.voucher.PointsMultiAdapter
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseBindingFragment
import com.briretia.commonbiz.network.ApplyPromotionResp
import com.briretia.commonbiz.network.AtomePoints
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.formatString
import com.briretia.core.utils.gone
import com.briretia.core.utils.loadString
import com.briretia.core.utils.visible
import com.briretia.paylater.moudle.merchant.ui.adapter.EdgeSpacingDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import app.databinding.FragmentPointsBinding
import proto.ActionOuterClass

class PointsFragment :
    BaseBindingFragment<FragmentPointsBinding>() {
    private val viewModel: ConfirmPaymentViewModel by activityViewModels()
    /**
     * Once the "more options" row sets this to true, it stays true, so later updatePromotion calls
     * show every option without collapsing.
     */
    private var showAll = false
    /**
     * Holds every option from the latest response; displayList takes its rows from here.
     */
    private var intervalList: List<Any> = mutableListOf()
    /**
     * Holds the rows in adapter order: option entries plus, when collapsed, one trailing String
     * row. onItemClick looks rows up here by adapter position, so this list must match what the
     * adapter shows.
     */
    private val displayList = mutableListOf<Any>()
    private val adapter = PointsMultiAdapter()
    /**
     * Holds the last clicked option. It stays null until the first click, and while it is null
     * applySelectedPoints does nothing.
     */
    private var selectedPoints: AtomePoints? = null
    private var onPointsSelected: ((Int) -> Unit)? = null

    companion object {
        fun newInstance() = PointsFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_points
    }

    override fun initView() {
    }

    override fun initViewBinding(binding: FragmentPointsBinding) {
        binding.rvPoints.layoutManager = LinearLayoutManager(context)
        // This check stops a second spacing decoration from stacking up if binding runs again on
        // the same RecyclerView.
        if (binding.rvPoints.itemDecorationCount == 0) {
            val margin = 15.dpToPx()
            binding.rvPoints.addItemDecoration(EdgeSpacingDecoration(margin, margin, margin))
        }

        binding.rvPoints.adapter = adapter

        adapter.setOnItemClickListener { a, v, position ->
            onItemClick(a, v, position)
        }
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = displayList[position]
        // a String item is the "more options" entry that expands the full list
        if (item is String) {
            showAll = true
            displayList.clear()
            displayList.addAll(intervalList)
            adapter.notifyDataSetChanged()
            trackMoreOptionsClick()
            return
        }

        val clickItem = item as AtomePoints
        selectedPoints = clickItem
        adapter.notifyItemChanged(position)
        // An option whose isSelected is already true reports 0. Otherwise the option reports its
        // own points, so an unselected option with 500 points reports 500.
        val points = if (clickItem.isSelected) 0 else clickItem.points
        onPointsSelected?.invoke(points)

        // event points click
        trackPointsClick(
            clickItem.amount,
            if (clickItem.isSelected) "uncheck" else "check"
        )
    }

    private fun trackMoreOptionsClick() {
        EventReporter.track(
            ActionOuterClass.Action.MoreOptionsClick,
            map = mapOf(
                "linkId" to viewModel.getPaymentId()
            )
        )
    }

    private fun trackPointsClick(offAmount: String, type: String) {
        EventReporter.track(
            ActionOuterClass.Action.PointsClick,
            map = mapOf(
                "linkId" to viewModel.getPaymentId(),
                "offAmount" to offAmount,
                "type" to type
            )
        )
    }

    fun applySelectedPoints() {
        // Reads isSelected when this is called. If it is true, the option's points go into the
        // confirm condition; otherwise the preview condition's points are copied back.
        selectedPoints?.let {
            viewModel.confirmCondition().points =
                if (it.isSelected) it.points else viewModel.previewCondition().points
        }
    }

    fun updatePromotion(applyPromotionResp: ApplyPromotionResp) {
        val atomePlusInfo = applyPromotionResp.atomePlusInfo
        intervalList = atomePlusInfo?.intervalList?.toMutableList() ?: mutableListOf()
        val hitCapMessage = atomePlusInfo?.hitCapMessage
        if (hitCapMessage.isNullOrEmpty()) {
            dataBinding.tvHitCapMsg.gone()
        } else {
            dataBinding.tvHitCapMsg.visible()
            dataBinding.tvHitCapMsg.text = hitCapMessage
        }

        if (intervalList.isEmpty()) {
            dataBinding.llEmpty.visible()
            dataBinding.llContent.gone()
            // This checks only for null, so an empty but non-null cap message hides the banner
            // above yet still picks the limit-reached text here.
            dataBinding.tvEmpty.text = if (hitCapMessage != null) {
                loadString(
                    R.string.payment_atome_plus_reached_the_limit
                )
            } else {
                formatString(
                    R.string.need_least_points_redemption,
                    atomePlusInfo?.pointsMinRedeem
                )
            }
        } else {
            dataBinding.llEmpty.gone()
            dataBinding.llContent.visible()

            displayList.clear()
            if (!showAll) {
                // For example, 5 options while collapsed give 4 rows: the first three options and
                // the "more options" string. Three or fewer options are shown as they are.
                if (intervalList.size > 3) {
                    for (index in 0..2) {
                        displayList.add(intervalList[index])
                    }
                    displayList.add(loadString(R.string.more_options))
                } else {
                    displayList.addAll(intervalList)
                }
            } else {
                displayList.addAll(intervalList)
            }

            adapter.setNewInstance(displayList)
            adapter.notifyDataSetChanged()
        }

        // The total falls back to 0 when the response has no points info.
        dataBinding.tvPointsAvailable.text = formatString(
            R.string.pay_using_points_x_available,
            (atomePlusInfo?.totalPoints ?: 0).toString()
        )
    }

    fun setOnPointsSelectedListener(listener: ((Int) -> Unit)?) {
        onPointsSelected = listener
    }
}
