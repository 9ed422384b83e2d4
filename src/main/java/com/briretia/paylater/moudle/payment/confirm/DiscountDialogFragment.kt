/*
 * Shows a bottom-sheet dialog that previews and confirms order discounts using a two-page
 * ViewPager: a voucher and promo-code page (PromotionFragment) and a points page (PointsFragment).
 * Callbacks from the child fragments ask the activity-scoped ConfirmPaymentViewModel for a
 * preview. Each returned LiveData goes through observeApplyRequest, which drives the loading
 * dialog and failure toasts. On success the result is pushed into both pages and into the confirm
 * button label. The button's visibility is driven by the view model's voucherState, the selected
 * tab and the promo input focus. Dismissing the dialog without a confirmed result clears the
 * preview condition in the view model.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingChild
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.ViewPager
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.ApplyPromotionResp
import com.briretia.commonbiz.network.ConfirmPaymentData
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.exception.AtomeHttpException
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.DimenUtils
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.hide
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.show
import com.briretia.paylater.utils.getCurrencySymbol
import com.briretia.paylater.widget.CommonIndicator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import proto.ActionOuterClass
import proto.EventOuterClass
import logging.Timber

class DiscountDialogFragment : DiscountDialogFragmentBase() {

    /**
     * activityViewModels returns the activity's instance, so the preview conditions and
     * voucherState live beyond this dialog and are shared with the activity's other fragments.
     */
    private val confirmViewModel by activityViewModels<ConfirmPaymentViewModel>()

    /**
     * fragments and tabTitles are refilled together in initView in the same order: index 0 is the
     * voucher page and index 1 is the points page. The adapter, the tab indicator and
     * trackTabSwitch all rely on that order.
     */
    private val fragments = arrayListOf<Fragment>()
    private val tabTitles = arrayListOf<String>()

    /**
     * Starts from the "pager_index" argument and is updated by page selection and tab clicks. The
     * promo focus callback reads it to act only on the voucher page.
     */
    private var pagerIndex: Int = 0
    /**
     * Empty until the first SUCCESS from updatePreviewPromotion, so the first label built in
     * initView passes "" to getCurrencySymbol.
     */
    private var currency = ""

    private lateinit var confirmButtonContainer: FrameLayout
    private lateinit var applyConfirmButton: Button
    /**
     * Written both by the adapter's getItem and by onPageSelected. fixBottomSheetNestedScroll
     * reads it to find the page whose scrolling view the sheet should follow.
     */
    private var currentFragment: Fragment? = null

    private var promotionFragment: PromotionFragment? = null
    private var pointsFragment: PointsFragment? = null

    private lateinit var tabIndicator: CommonIndicator

    // 根据当前页显示/隐藏确认按钮
    private fun updateConfirmButtonVisibility(position: Int) {
        // For example, position 0 with voucherState 2 shows the button, position 0 with state 1
        // hides it, and position 1 hides it whatever the state is.
        if (position == 0) { // Voucher tab
            // 只有在 voucherState == 2 时才显示按钮，其他情况都隐藏
            if (confirmViewModel.getVoucherState().value == 2) {
                show(confirmButtonContainer)
            } else {
                hide(confirmButtonContainer)
            }
        } else { // Points tab
            // Points tab 始终隐藏按钮
            hide(confirmButtonContainer)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.dialog_fragment_discount, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built for this fragment.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onDismiss(dialog: DialogInterface) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(tabIndicator)
        // 关闭弹框的时候，假如是confirm回调关闭则不clearCondition,非confirm回调关闭需要clearCondition
        if (!confirmViewModel.isConfirmed()) confirmViewModel.clearPreviewCondition()
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        // Removes the soft-input change listener from the activity window while the dialog is
        // paused.
        activity?.window?.let { com.blankj.utilcode.util.KeyboardUtils.unregisterSoftInputChangedListener(it) }
    }

    override fun onStart() {
        super.onStart()
        // Resets voucherState to 0 on every start. postValue delivers it later on the main thread,
        // and the observer in initView then hides the button through updateForAtomePlusState.
        confirmViewModel.getVoucherState().postValue(0)
        val bottomSheet: FrameLayout? =
            dialog?.findViewById(R.id.design_bottom_sheet)
        // The sheet is sized to the app screen height minus 133dp. If the design_bottom_sheet view
        // is not found, the safe calls leave the size and behavior untouched.
        bottomSheet?.layoutParams?.height = com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight() - DimenUtils.dpToPx(133)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // The peek height matches the sheet height, so the sheet opens at its full set height.
            // For example, if getAppScreenHeight() gives 2400 px at density 3, 133dp is 399 px and
            // both values are 2001 px.
            behavior.peekHeight = com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight() - DimenUtils.dpToPx(133)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to the voucher page (0) when there are no arguments.
        pagerIndex = arguments?.getInt("pager_index") ?: 0
        initView()
    }

    /**
     * Depth-first search in child order. Returns the first view that is a NestedScrollingChild, or null when the
     * subtree has none.
     */
    private fun findNestedScrollingChild(view: View?): View? {
        if (view is NestedScrollingChild) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = findNestedScrollingChild(view.getChildAt(i))
                if (child != null) return child
            }
        }
        return null
    }

    private fun initView() {
        // Must run after the view exists because it uses requireView here and viewLifecycleOwner
        // in observeApplyResults.
        confirmButtonContainer = requireView().findViewById(R.id.fl_button_confirm)
        applyConfirmButton = requireView().findViewById(R.id.applyConfirm)
        tabIndicator = requireView().findViewById(R.id.tabIndicator)

        // Observed with the fragment as owner. Every voucherState value, including the reset
        // posted in onStart, goes to the button-visibility logic.
        confirmViewModel.getVoucherState().observe(this) {
            observeAtomePlusState(it)
        }

        // 统一处理点击事件
        applyConfirmButton.setOnClickListener { onApplyClick(it) }

        // 确保初始化观察者
        observeApplyResults()

        // Cleared first so a recreated view does not append duplicate pages or titles.
        fragments.clear()
        tabTitles.clear()

        // 添加优惠券和Atome+标签
        tabTitles.add(ResourceUtils.getString(R.string.voucher))
        tabTitles.add(ResourceUtils.getString(R.string.atome_plus))

        // Reuses a PromotionFragment already held by childFragmentManager, as after recreation.
        // The callbacks below then attach to the same instance the pager restores, not to a fresh
        // copy.
        promotionFragment = childFragmentManager.fragments.filterIsInstance<PromotionFragment>().firstOrNull()
            ?: PromotionFragment.newInstance()
        fragments.add(promotionFragment!!)

        pointsFragment = childFragmentManager.fragments.filterIsInstance<PointsFragment>().firstOrNull()
            ?: PointsFragment.newInstance()
        fragments.add(pointsFragment!!)

        promotionFragment?.setOnPromoFocusChanged { focused ->
            if (pagerIndex == 0) {
                // Promo input focus toggles the button only while the voucher page is the current
                // index, and ignores voucherState.
                confirmButtonContainer.setVisible(focused)
            }
        }
        // A voucher change hides the button and previews the new list. On failure it checks for
        // the amount cap and tells the page the apply failed. On success it binds the result to
        // both pages and the label. commitVoucherSelection runs on every success, even when data
        // is null.
        promotionFragment?.onSelectedVouchersChanged = { list ->
            // 优惠券变化时先隐藏确认按钮
            hide(confirmButtonContainer)
            observeApplyRequest(confirmViewModel.previewVoucher(list), onFailed = {
                handlePointsOverflow(it)
                promotionFragment?.onVouchersApplyFailed()
            }, onSuccess = {
                it.data?.let {
                    promotionFragment?.bindApplyResult(it)
                    pointsFragment?.updatePromotion(it) // 同步更新Points Tab
                    updateConfirmButtonText(it.currency, it.totalDiscount)
                }
                promotionFragment?.commitVoucherSelection()
            })
        }
        // A promo code apply clears the input on failure, runs the cap check and reports a failure
        // event with the server message and code. On success it binds the result to both pages and
        // reports a success event.
        promotionFragment?.setOnApplyListener {
            // 优惠码应用
            observeApplyRequest(confirmViewModel.previewPromoCode(it), onFailed = { msg ->
                promotionFragment?.clearPromoInput()
                handlePointsOverflow(msg)
                EventReporter.track(
                    ActionOuterClass.Action.PromotionApplyResult,
                    statusMessage = ETStatusMessage(
                        status = EventOuterClass.StatusMessage.Status.Failure,
                        message = msg.message,
                        stateCode = msg.code,
                    ),
                )
            }, onSuccess = { resp ->
                resp.data?.let {
                    promotionFragment?.bindApplyResult(it)
                    pointsFragment?.updatePromotion(it) // 同步更新Points Tab
                    updateConfirmButtonText(it.currency, it.totalDiscount)
                }
                EventReporter.track(
                    ActionOuterClass.Action.PromotionApplyResult,
                    statusMessage = ETStatusMessage(
                        status = EventOuterClass.StatusMessage.Status.Success,
                    ),
                )
            })
        }
        // Removing a code is a preview with an empty promo code. There is no onFailed, so a
        // failure only shows the toast from observeApplyRequest.
        promotionFragment?.setOnRemoveListener {
            // 优惠码移除
            observeApplyRequest(confirmViewModel.previewPromoCode(""), onSuccess = {
                it.data?.let {
                    promotionFragment?.bindApplyResult(it)
                    pointsFragment?.updatePromotion(it) // 同步更新Points Tab
                    updateConfirmButtonText(it.currency, it.totalDiscount)
                }
            })
        }

        // A points selection on success updates only the points page and the label, not the
        // voucher page. On failure it calls applySelectedPoints on the points page.
        pointsFragment?.setOnPointsSelectedListener { points ->
            observeApplyRequest(confirmViewModel.previewPoints(points), onFailed = {
                pointsFragment?.applySelectedPoints()
            }, onSuccess = {
                it.data?.let {
                    pointsFragment?.updatePromotion(it)
                    updateConfirmButtonText(it.currency, it.totalDiscount)
                }
            })
        }

        // 设置ViewPager
        setupTabs()
        // Initial label before any preview result, for example the confirm text followed by
        // "(-<symbol>0.00)".
        updateConfirmButtonText(currency, "0.00")
    }

    private fun observeAtomePlusState(state: Int?) {
        // Applies each emitted voucherState value to the confirm button.
        updateForAtomePlusState(state)
    }

    private fun updateForAtomePlusState(state: Int?) {
        // States 0 and 1 hide the button and 2 shows it. Any other value, null included, leaves
        // the current visibility unchanged.
        val shouldHide = state == 0 || state == 1
        if (shouldHide) {
            hide(confirmButtonContainer)
        } else if (state == 2) {
            show(confirmButtonContainer)
        }
    }

    /**
     * 确认按钮点击事件处理
     */
    private fun onApplyClick(view: View) {
        EventReporter.track(ActionOuterClass.Action.ConfirmVoucherClick)
        // Confirms with "order_plan" and true. On success the dialog is dismissed first, then a
        // success toast shows only if something was applied. For example, zero points, an empty
        // voucher id list and a null promoCode give no toast.
        observeApplyRequest(confirmViewModel.confirmPromotion("order_plan", true), onSuccess = {
            dismiss()
            val hasVouchers = !it.data?.selectedVoucherUserRecordIds.isNullOrEmpty()
            val hasPromoCode = it.data?.promoCode != null
            val hasNonZeroPoints = (it.data?.selectedAtomePlusPoints ?: 0) != 0

            if (hasNonZeroPoints || hasVouchers || hasPromoCode) {
                ToastHelper.showToast(
                    resources.getString(R.string.promotions_are_applied),
                    ToastType.SUC
                )
            }
        })
    }

    private fun setupViewPager() {
        // With two pages this keeps both page fragments alive off-screen, so updatePromotion and
        // bindApplyResult calls reach a page that is not visible.
        tabIndicator.viewPager.offscreenPageLimit = fragments.size

        // childFragmentManager makes the pages children of this dialog, which is what lets
        // initView find them again after recreation.
        tabIndicator.viewPager.adapter = TabPagerAdapter(childFragmentManager)
        tabIndicator.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Any drag or settle of the pager hides the keyboard and resets the voucher list
                // height through onPageScrollChanged.
                onPageScrollChanged()
            }

            override fun onPageSelected(position: Int) {
                // 记录当前 Fragment
                currentFragment = fragments[position]
                pagerIndex = position
                fixBottomSheetNestedScroll()
                trackTabSwitch(position)
                // 根据切换的页面更新按钮显示
                updateConfirmButtonVisibility(position)
            }
        })

        // 恢复上次选中的页面
        tabIndicator.viewPager.currentItem = pagerIndex
    }

    private fun onPageScrollChanged() {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(tabIndicator)
        promotionFragment?.setVoucherListHeight(0)
    }

    /**
     * 设置选项卡
     */
    private fun setupTabs() {
        // The pager and its adapter must exist first, because setData reads the adapter with a
        // non-null assertion.
        setupViewPager()
        tabIndicator.setData(
            tabTitles,
            tabIndicator.viewPager.adapter!!,
            pagerIndex
        )

        // A tab click records the index and re-evaluates the button for that tab.
        tabIndicator.onTabClickListener = { index ->
            pagerIndex = index
            // 当切换到不同的个父页面时，更新按钮显示状态
            updateConfirmButtonVisibility(index)
        }
    }

    /**
     * 观察所有API调用结果
     */
    private fun observeApplyResults() {
        // Observes the view model's shared preview stream for the life of this view. On success,
        // both pages are rebound from applyPromotionResp in the order-plan state flow, not from
        // res. The currency and label, however, come from res.
        confirmViewModel.updatePreviewPromotion().observe(viewLifecycleOwner) { res ->
            when (res.status) {
                // Uses the no-argument loading dialog calls, unlike observeApplyRequest, which
                // passes the activity.
                Status.RUNNING -> LoadingDialogUtils.showLoadingDialog()

                Status.SUCCESS -> {
                    LoadingDialogUtils.dismissLoadingDialog()
                    (confirmViewModel.getOrderPlanStateFlow().value as Resource<ConfirmPaymentData>)
                        .data?.applyPromotionResp?.let {
                            promotionFragment?.bindApplyResult(it)
                            pointsFragment?.updatePromotion(it)
                        }
                    currency = res.data?.currency ?: ""
                    updateConfirmButtonText(currency, res.data?.totalDiscount)
                }

                Status.FAILED -> {
                    LoadingDialogUtils.dismissLoadingDialog()
                    res.message?.let {
                        ToastHelper.showToast(it, ToastType.FAIL)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * 通过LiveData 封装Call的响应方式，来处理接口数据
     */
    private fun observeApplyRequest(
        data: LiveData<Resource<ApplyPromotionResp>>,
        onFailed: (Resource<ApplyPromotionResp>) -> Unit = {},
        onSuccess: (Resource<ApplyPromotionResp>) -> Unit = {},
    ) {
        // Each call adds a new observer tied to the view lifecycle. On FAILED, the server message
        // is toasted before onFailed runs. Statuses other than RUNNING, SUCCESS and FAILED are
        // ignored.
        data.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.RUNNING ->
                    LoadingDialogUtils.showLoadingDialog(activity)

                Status.SUCCESS -> {
                    LoadingDialogUtils.dismissLoadingDialog(activity)
                    onSuccess.invoke(it)
                }

                Status.FAILED -> {
                    LoadingDialogUtils.dismissLoadingDialog(activity)
                    it.message?.let {
                        ToastHelper.showToast(it, ToastType.FAIL)
                    }
                    onFailed.invoke(it)
                }
                else -> {}
            }
        }
    }

    private fun handlePointsOverflow(it: Resource<ApplyPromotionResp>) {
        // Acts only when the failure is an AtomeHttpException with meta code EXCEED_AMOUNT_CAP. It
        // then clears the confirm conditions, loads the default promotion and rebinds both pages
        // and the label. Other failures do nothing here.
        if (it.throwable is AtomeHttpException) {
            val exception = it.throwable as AtomeHttpException
            if (exception.meta.code == "EXCEED_AMOUNT_CAP") {
                //onReset
                confirmViewModel.confirmCondition().clear()
                observeApplyRequest(
                    confirmViewModel.getDefaultPromotion(),
                    onSuccess = {
                        it.data?.let {
                            promotionFragment?.bindApplyResult(it)
                            pointsFragment?.updatePromotion(it)
                            updateConfirmButtonText(it.currency, it.totalDiscount)
                        }
                    }
                )
            }
        }
    }

    /**
     * BottomSheetBehavior keeps a weak reference, nestedScrollingChildRef, to the scrolling view
     * it uses to decide whether a drag scrolls the list or moves the sheet. After a page switch,
     * this points it at the first NestedScrollingChild of the new page through reflection. Any
     * exception is caught and printed, such as a missing field or requireView failing when the
     * page has no view yet.
     */
    private fun fixBottomSheetNestedScroll() {
        try {
            val dialog = dialog
            if (dialog !is BottomSheetDialog) return

            val behavior = dialog.behavior

            val field =
                behavior::class.java.getDeclaredField("nestedScrollingChildRef")
            field.isAccessible = true

            val targetView = findNestedScrollingChild(currentFragment?.requireView())

            field.set(behavior, WeakReference(targetView))

            // rebind
            targetView?.viewTreeObserver?.addOnGlobalLayoutListener {
                refreshBottomSheetRef(field, behavior, targetView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshBottomSheetRef(
        field: Field,
        behavior: BottomSheetBehavior<*>,
        targetView: View?,
    ) {
        // Wraps the view in a new WeakReference on each layout pass. A null targetView stores a
        // reference to null.
        field.set(behavior, WeakReference(targetView))
    }

    /**
     * Hides the button unless voucherState is 2, then rebuilds the label from the given currency
     * and discount.
     */
    private fun updateConfirmButtonText(currency: String?, totalDiscount: String?) {
        // only the isConfirm should keep the button displayed
        if (confirmViewModel.getVoucherState().value != 2) {
            hide(confirmButtonContainer)
        }

        // A disabled button always shows zero. For example, with the button enabled and
        // totalDiscount "5.00" the label is the confirm text followed by "(-<symbol>5.00)", and
        // with it disabled the label ends in "0.00".
        val discountText = if (applyConfirmButton.isEnabled) {
            "${getCurrencySymbol(currency)}${totalDiscount}"
        } else {
            "${getCurrencySymbol(currency)}0.00"
        }
        val buttonText =
            ResourceUtils.getString(R.string.confirm) + "(-$discountText)"

        // 更新按钮文本
        applyConfirmButton.text = buttonText
    }

    private fun trackTabSwitch(index: Int) {
        EventReporter.track(
            ActionOuterClass.Action.TabSwitch, map = mapOf(
                "linkId" to confirmViewModel.getPaymentId(),
                "tab" to if (index == 0) "voucher" else "atomePoints"
            )
        )
    }

    /**
     * ViewPager适配器
     */
    inner class TabPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, 1) { // 1: only the current fragment is resumed

        /**
         * Follows the fragments list, which initView fills with two pages.
         */
        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment {
            // Hands out the instances built in initView instead of creating new ones. Recording
            // currentFragment here is a side effect of the adapter asking for a page.
            currentFragment = fragments[position]
            return currentFragment!!
        }
    }

    companion object {
        /**
         * The tab index travels in the arguments and is read in onViewCreated. Exceptions from
         * show are passed to Timber.c and not rethrown.
         */
        fun show(fragmentManager: FragmentManager, pagerIndex: Int = 0) {
            try {
                val dialog = DiscountDialogFragment()
                val bundle = Bundle()
                bundle.putInt("pager_index", pagerIndex)
                dialog.arguments = bundle
                // The fixed tag identifies this dialog in the fragment manager.
                dialog.show(fragmentManager, "DiscountDialogFragment")
            } catch (e: Exception) {
                Timber.c(e)
            }
        }
    }
}
