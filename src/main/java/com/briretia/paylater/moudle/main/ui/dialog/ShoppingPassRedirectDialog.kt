/*
 * Shows a dialog fragment that blocks outside taps and the back key, then closes itself three
 * seconds after it starts. The companion's show dismisses any instance already registered under
 * TAG, stores the merchant brand in the new one and adds it. Order matters: onCreate applies the
 * style, onCreateView configures the dialog and inflates the binding, and onStart sizes the window
 * and starts the timer.
 */
package com.briretia.paylater.moudle.main.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.SelectedMerchantBrand
import com.briretia.core.utils.dp
import com.blankj.utilcode.util.ScreenUtils
import databinding.DialogRedirectingToSelectionBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShoppingPassRedirectDialog : DialogFragment() {
    private var merchantBrand: SelectedMerchantBrand? = null
    lateinit var dataBinding: DialogRedirectingToSelectionBinding

    companion object {
        const val TAG = "ShoppingPassRedirectDialog"
        fun show(fragmentManager: FragmentManager, merchantBrand: SelectedMerchantBrand) {
            (fragmentManager.findFragmentByTag(TAG) as? ShoppingPassRedirectDialog)?.dismissAllowingStateLoss()
            ShoppingPassRedirectDialog().also {
                it.setMerchantBrand(merchantBrand)
                it.show(fragmentManager, TAG)
            }
        }

        // Consumes the back key so the dialog cannot be dismissed by it
        private fun isBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CommonDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A DialogFragment builds its dialog before onCreateView runs, so these calls reach the
        // real dialog here.
        dialog?.run {
            setCanceledOnTouchOutside(false)
            // Returns true only for the back key, so every other key is left to normal handling.
            setOnKeyListener { dialog, keyCode, event -> isBackKey(dialog, keyCode, event) }
        }
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_redirecting_to_selection,
            container,
            false
        )
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            val params = attributes
            // Width is ScreenUtils.getScreenWidth() less 20dp on each side, so the dialog never spans edge to edge.
            params.width = (ScreenUtils.getScreenWidth() - 20.dp * 2)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            attributes = params
        }

        // Launched on every onStart, and onStop does not cancel it, so after a stop and restart
        // two delays can be pending and whichever ends first dismisses the dialog; lifecycleScope
        // cancels any still pending when the fragment is destroyed.
        lifecycleScope.launch {
            delay(3000)
            dismissAllowingStateLoss()
        }
    }

    fun setMerchantBrand(merchantBrand: SelectedMerchantBrand?) {
        this.merchantBrand = merchantBrand
    }
}
