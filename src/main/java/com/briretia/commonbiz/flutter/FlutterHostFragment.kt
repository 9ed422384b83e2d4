/*
 * Hosts a Flutter page inside a native fragment by running a cached Flutter engine and embedding a
 * child ImmersiveFlutterFragment that attaches to it. onAttach creates the engine under a random
 * id that create stores in the arguments. initViewBinding later builds the child fragment, which
 * finds the engine by that same id, so create is the required way to build this fragment. Page
 * visibility changes go to the boost plugin, and activity results go to the engine's activity
 * control surface.
 */
package com.briretia.commonbiz.flutter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.briretia.boost.AtomeBoostPlugin
import com.briretia.boost.BoostManager
import com.briretia.commonbiz.R
import app.databinding.FlutterMeBinding
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.engine.FlutterEngine
import java.util.UUID

class FlutterHostFragment : HiltFlutterFragment<FlutterMeBinding>() {

    private var boostPlugin: AtomeBoostPlugin? = null

    private lateinit var flutterEngine: FlutterEngine

    override fun getLayoutId() = R.layout.fragment_flutter_me

    override fun initView() {}

    override fun initViewBinding(binding: FlutterMeBinding) {
        val flutterFragment =
            FlutterFragment.CachedEngineFragmentBuilder(
                ImmersiveFlutterFragment::class.java,
                getEngineId()
            )
                .destroyEngineWithFragment(false)
                .renderMode(RenderMode.texture)
                .build<ImmersiveFlutterFragment>()
        childFragmentManager
            .beginTransaction()
            .replace(R.id.container, flutterFragment, getFlutterUrl())
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        flutterEngine.activityControlSurface.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        flutterEngine =
            BoostManager.instance().createAndRunCachedEngine(
                FlutterEngineOptionsFactory.createEngineOptions(
                    context,
                    initialRoute = getFlutterUrl()
                ), getEngineId()
            )
        // Stays null if the engine has no such plugin registered, and then page show and hide
        // events are skipped.
        boostPlugin = flutterEngine.plugins.get(AtomeBoostPlugin::class.java) as? AtomeBoostPlugin
    }

    override fun onDestroy() {
        super.onDestroy()
        flutterEngine.destroy()
    }

    /**
     * Throws if the fragment was not built through create, because the engine id argument is then
     * absent.
     */
    private fun getEngineId() = arguments?.getString(ARGS_ENGINE_ID)!!

    private fun getFlutterUrl() = arguments?.getString(ARGS_FLUTTER_URL) ?: "/"

    override fun onPageHidden() {
        super.onPageHidden()
        boostPlugin?.lifecycleRouter?.onPageHide()
    }

    override fun onPageShown() {
        super.onPageShown()
        boostPlugin?.lifecycleRouter?.onPageShow()
    }

    companion object {
        private const val ARGS_FLUTTER_URL = "ARGS_FLUTTER_URL"
        private const val ARGS_ENGINE_ID = "ARGS_ENGINE_ID"

        fun create(url: String): Fragment {
            return FlutterHostFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_FLUTTER_URL, url)
                    putString(ARGS_ENGINE_ID, UUID.randomUUID().toString())
                }
            }
        }
    }
}
