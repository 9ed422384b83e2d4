/*
 * Hosts one style fragment chosen by the styleName intent extra. consumeArguments resolves it
 * through StyleFragmentProvider and shows an error toast, returning true, when no style matches.
 * setupInsets then attaches the fragment to the content frame, passing the intent extras as its
 * arguments.
 */
package com.briretia.paylater.moudle.stylewebview

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.paylater.utils.showErrorToast
import app.databinding.StyleWebViewContainerBinding

@Route(path = "/path/StyleWebViewActivity")
class StyleWebViewActivity : StyleWebViewBaseActivity<StyleWebViewContainerBinding>() {

    companion object {
        private const val FRAGMENT_TAG = "StyleWebViewActivity.Fragment"
    }

    /**
     * Set in consumeArguments; stays null when no style matched, in which case setupInsets does
     * nothing.
     */
    private var fragment: Fragment? = null

    override fun consumeArguments(bundle: Bundle?): Boolean {
        val styleName = this.intent.getStringExtra("styleName")
        fragment = StyleFragmentProvider().findFragment(styleName)
        if (fragment == null) {
            showErrorToast(this, getString(R.string.force_new_version_alert))
            return true
        }

        return false
    }

    override fun setupInsets(binding: StyleWebViewContainerBinding) {
        fragment?.also {
            // The tag check skips the replace when the fragment manager already holds a fragment
            // under this tag, such as one restored after recreation.
            if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
                it.arguments = intent.extras
                supportFragmentManager.beginTransaction().apply {
                    replace(binding.contentFrame.id, it, FRAGMENT_TAG)
                    commit()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_style_webview_container
    }

    override fun initView() {
    }
}
