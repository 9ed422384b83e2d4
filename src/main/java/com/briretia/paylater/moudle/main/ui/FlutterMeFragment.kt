/*
 * Hosts a Flutter page for the "me" route inside a native fragment. onAttach creates and runs a
 * cached engine under the route id and looks up its boost plugin. initViewBinding embeds a
 * FlutterFragment that uses the same cached id, and it mirrors the account login state into the
 * activity-scoped MainViewModel. Page show and hide events go to the plugin's lifecycle router,
 * and onDestroy destroys the engine.
 */
package com.briretia.paylater.moudle.main.ui

import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.briretia.boost.AtomeBoostPlugin
import com.briretia.boost.BoostManager
import com.briretia.commonbiz.R
import com.briretia.commonbiz.flutter.FlutterEngineOptionsFactory
import com.briretia.core.bridge.AppBridge
import com.briretia.paylater.moudle.main.ui.viewModel.FlutterMeViewModel
import com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FlutterMeBinding
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.engine.FlutterEngine
import javax.inject.Inject
import payment.PaymentIntentHelper

@AndroidEntryPoint
class FlutterMeFragment : HiltBaseFlutterMeFragment<FlutterMeBinding>() {
    private val mainViewModel: MainViewModel by activityViewModels()
    private val flutterMeViewModel: FlutterMeViewModel by viewModels()
    private lateinit var flutterEngine: FlutterEngine
    private var boostPlugin: AtomeBoostPlugin? = null

    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    companion object {
        fun newInstance(): FlutterMeFragment {
            return FlutterMeFragment()
        }
    }

    override fun getLayoutId() = R.layout.fragment_flutter_me

    override fun initViewBinding(binding: FlutterMeBinding) {
        binding.viewModel = flutterMeViewModel
        // The cached-engine id here is the same string onAttach passed to
        // createAndRunCachedEngine, and texture render mode is requested for the embedded view.
        val fragment =
            FlutterFragment.withCachedEngine("apaylater://app.apaylater.com/me")
                .renderMode(RenderMode.texture).build<FlutterFragment>()
        childFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, "apaylater://app.apaylater.com/me")
            .commit()

        AppBridge.get().account().loginState().observe(this) { onLoggedInChanged(it) }
    }

    override fun initView() {
    }

    override fun onAttach(context: Context) {
        // The engine is created before super.onAttach, so it exists by the time initViewBinding
        // builds the child fragment.
        flutterEngine =
            BoostManager.instance().createAndRunCachedEngine(
                FlutterEngineOptionsFactory.createEngineOptions(context, "apaylater://app.apaylater.com/me"),
                "apaylater://app.apaylater.com/me"
            )
        // The safe cast leaves boostPlugin null if the plugin is not registered, and the show and
        // hide forwarding then does nothing.
        boostPlugin = flutterEngine.plugins[AtomeBoostPlugin::class.java] as? AtomeBoostPlugin
        super.onAttach(context)
        // This call comes after super.onAttach because Hilt injects paymentIntentHelper there, and
        // reading the lateinit field earlier would throw.
        paymentIntentHelper.clearCallbacks()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each attach creates a new engine, and this call destroys it after the fragment's own
        // teardown.
        flutterEngine.destroy()
    }

    override fun onPageHidden() {
        super.onPageHidden()
        boostPlugin?.lifecycleRouter?.onPageHide()
    }

    override fun onPageShown() {
        super.onPageShown()
        boostPlugin?.lifecycleRouter?.onPageShow()
    }

    // A null value counts as logged out.
    private fun onLoggedInChanged(isLoggedIn: Boolean?) {
        mainViewModel.setLoggedIn(isLoggedIn == true)
    }
}
