/*
 * Shows the overdue orders carried in an OverdueInfo intent extra as a list, and opens an order's
 * details when one is tapped. initViewBinding reads the extra, fills an OverdueOrderAdapter and
 * attaches it to the recycler. The adapter's own callback opens the service-fee dialog. Row taps
 * go through onOrderClick, which reads from the same order list the adapter was given.
 * consumeArguments only styles the status bar.
 */
package com.briretia.paylater.moudle.payment.overdue.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import com.briretia.commonbiz.network.OverdueInfo
import com.briretia.commonbiz.network.OverdueOrder
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.paylater.moudle.payment.overdue.ui.adapter.OverdueOrderAdapter
import com.briretia.paylater.moudle.payment.widget.ServiceFeeDescDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import logging.Logger
import proto.ActionOuterClass
import proto.Page
import app.databinding.RecyclerToolbarBinding
import router.ARouterProvider

@Route(path = "/path/payment/overdue/detail")
class OverdueDetailActivity : BaseBindingActivity<RecyclerToolbarBinding>() {

    private var overdueInfo: OverdueInfo? = null

    lateinit var adapter: OverdueOrderAdapter

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(Page.PageName.OverdueAmountDetail, null)
    }

    override fun getLayoutId(): Int = R.layout.activity_overdue_detail

    override fun consumeArguments(bundle: Bundle?): Boolean {
        // Light status bar on M and above, otherwise a stable layout; content is drawn behind the status bar
        var uiFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        uiFlags = uiFlags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView?.let {
            it.systemUiVisibility = uiFlags
        }
        // A transparent status bar together with the fullscreen layout flag lets the page's own
        // background show through the status bar area.
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initViewBinding(binding: RecyclerToolbarBinding) {
        // as? gives null when the extra is missing or of another type, so every later use of
        // overdueInfo is null-safe.
        overdueInfo = intent.getSerializableExtra("OverdueInfo") as? OverdueInfo
        adapter = OverdueOrderAdapter {
            ServiceFeeDescDialogFragment.show(supportFragmentManager, it)
        }
        // A null order list reaches the adapter as is, and the screen then shows no rows.
        adapter.setList(overdueInfo?.orders)
        // The click listener is attached only when orders exist. It captures this exact list, so a
        // row's position indexes the same order the adapter displays.
        overdueInfo?.orders?.let {
            adapter.setOnItemClickListener { adapter, view, position ->
                onOrderClick(it, adapter, view, position)
            }
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * Reports an OrderClick event with the tapped order's id, then routes to order details,
     * passing that id under the "orderID" key.
     */
    private fun onOrderClick(it: List<OverdueOrder>, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        EventReporter.track(action = ActionOuterClass.Action.OrderClick, map = mapOf("orderId" to it[position].orderId))
        Logger.log("navigator /path/order_details")
        val postcard = ARouterProvider.getInstance().build("/path/order_details").withString("orderID", it[position].orderId)
        postcard.navigation()
    }

    override fun initView() {
    }
}
