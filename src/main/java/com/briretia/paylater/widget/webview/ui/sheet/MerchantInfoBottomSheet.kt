/*
 * A bottom sheet for one online merchant shows its logo, name, outlet count and saved-page count,
 * plus a follow toggle and three shortcut rows. The merchant arrives as a serializable argument
 * through show and is read in onCreate. Views are bound in onViewCreated, so the init methods can
 * rely on binding and merchantInfo being set. Row taps report an analytics event, pass the tap to
 * the optional listener, then dismiss. Follow changes go through the activity-scoped view model,
 * and the result updates the button, a shared follow event and the local merchantInfo.
 */
package com.briretia.paylater.widget.webview.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import databinding.MerchantInfoBinding
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.OnlineMerchantInfo
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onLoading
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.showToast
import com.briretia.core.utils.throttleClick
import com.briretia.paylater.moudle.merchant.data.MerchantFollowEvents
import com.briretia.paylater.utils.FollowStateButton
import com.briretia.paylater.utils.loadMerchantImage
import com.briretia.paylater.widget.webview.ui.vm.WebMerchantViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass

class MerchantInfoBottomSheet : HiltMerchantInfoBottomSheetBase() {

    companion object {
        /**
         * Puts the merchant in the arguments and shows the sheet only while the fragment manager
         * has not saved state, since committing a transaction after that throws. The instance is
         * returned either way, so callers can still attach a listener.
         */
        fun show(
            fragmentManager: FragmentManager,
            onlineMerchantInfo: OnlineMerchantInfo
        ): MerchantInfoBottomSheet {
            return MerchantInfoBottomSheet().apply {
                arguments = bundleOf("onlineMerchantInfo" to onlineMerchantInfo)
            }.apply {
                if (!fragmentManager.isStateSaved) {
                    show(fragmentManager, MerchantInfoBottomSheet::class.java.simpleName)
                }
            }
        }
    }

    /**
     * Scoped to the host activity, so the saved-page count comes from the activity's shared state,
     * not from the argument.
     */
    private val viewModel by activityViewModels<WebMerchantViewModel>()
    private var merchantInfo: OnlineMerchantInfo? = null

    interface MerchantActionListener {
        fun onSavedPagesClick(view: View)
        fun onInStoreClick(view: View)
        fun onAutofillInfoClick(view: View)
    }

    /**
     * Stays null unless setListener is called; row taps then only report and dismiss.
     */
    private var listener: MerchantActionListener? = null
    private lateinit var binding: MerchantInfoBinding

    private fun initViews() {
        val followStates = FollowStateButton(binding.tvFollow)
        // 2: following, 0: not following
        followStates.setState(
            if (merchantInfo?.isFavorite == true) 2
            else 0
        )
        // throttleClick limits repeated taps, and changeFollowState also ignores taps while
        // canInteract is false.
        binding.tvFollow.throttleClick { changeFollowState(followStates) }
    }

    private fun initData() {
        binding.ivMerchantLogo.loadMerchantImage(merchantInfo?.logoUrl)
        binding.tvMerchantName.text = merchantInfo?.displayName
        // The count text is set only for a non-null list. For an empty list it shows "0", but the
        // row below is hidden.
        merchantInfo?.offlineMerchants?.let { binding.tvOutletCount.text = it.size.toString() }
        // Falls back to 0 when the view model holds no merchant or no pages.
        val favoriteCount = viewModel.onlineMerchantInfo.value?.favoritePages?.size ?: 0
        showFavoriteCount(favoriteCount)

        binding.llOutlets.setVisible((merchantInfo?.offlineMerchants?.size ?: 0) > 0)
        binding.llAutoFill.setVisible(merchantInfo?.address != null)

        binding.llOutlets.throttleClick {
            EventReporter.track(
                action = ActionOuterClass.Action.InStoreClick,
                map = mapOf("merchantBrandId" to merchantInfo?.id)
            )
            listener?.onInStoreClick(this)
            dismiss()
        }
        binding.llSavedPages.throttleClick {
            EventReporter.track(action = ActionOuterClass.Action.SavedPagesClick)
            listener?.onSavedPagesClick(this)
            dismiss()
        }
        binding.llAutoFill.throttleClick {
            EventReporter.track(action = ActionOuterClass.Action.AutofillInfoClick)
            listener?.onAutofillInfoClick(this)
            dismiss()
        }
    }

    private fun changeFollowState(followStates: FollowStateButton) {
        if (!followStates.canInteract()) return
        lifecycleScope.launch {
            // Requests the opposite of the button's current state, and a missing id becomes an
            // empty string. Loading sets state 1 and success sets 2 or 0 from the server's flag.
            // An error restores 2 or 0 from isFollowing. collect runs the flow inside
            // lifecycleScope, so it is cancelled when the sheet is destroyed.
            viewModel.setMerchantBrandFavorite(merchantInfo?.id.orEmpty(), !followStates.isFollowing())
                .asResource()
                .onSuccess { result ->
                    result?.let {
                        // Publishes the id and new flag so other observers of this event can
                        // update.
                        MerchantFollowEvents.MERCHANT_FOLLOW_ACTION.value =
                            mapOf(
                                "MERCHANT_ID" to it.merchantBrandId,
                                "MERCHANT_FOLLOW_ACTION" to it.isFavorite
                            )
                        followStates.setState(
                            if (it.isFavorite) 2 else 0
                        )
                        showToast(
                            com.briretia.core.utils.getString(
                                if (it.isFavorite) R.string.me_followinglist_followmsg else R.string.me_followinglist_unfollowmsg
                            ),
                            ToastType.SUC
                        )
                        val action = if (it.isFavorite) {
                            ActionOuterClass.Action.FollowClick
                        } else {
                            ActionOuterClass.Action.UnFollowClick
                        }
                        EventReporter.track(
                            action = action,
                            map = mapOf("merchantBrandId" to merchantInfo?.id)
                        )
                        // Keeps this sheet's copy in line with the server result for later reads.
                        merchantInfo?.isFavorite = it.isFavorite
                    }
                }.onError { exception, code, message ->
                    followStates.setState(
                        if (followStates.isFollowing()) 2
                        else 0
                    )
                    // A failure toast appears only when the error carries a message.
                    message?.let { showToast(it, ToastType.FAIL) }
                }.onLoading {
                    // 1: request in progress
                    followStates.setState(1)
                }.collect()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.briretia.commonbiz.R.style.CustomBottomSheetDialogTheme)
        // The safe cast leaves merchantInfo null if the argument is missing or of another type.
        // The name then stays empty and the outlet and autofill rows are hidden.
        merchantInfo = arguments?.getSerializable("onlineMerchantInfo") as? OnlineMerchantInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so initViews and initData must run after this line, which
        // onViewCreated ensures.
        binding = MerchantInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
    }

    private fun showFavoriteCount(favoriteCount: Int) {
        // With a count of 0 the layout's default text is kept rather than writing "0".
        if (favoriteCount > 0) {
            binding.tvSavedPageCount.text = "$favoriteCount"
        }
    }

    fun setListener(listener: MerchantActionListener) {
        this.listener = listener
    }
}
