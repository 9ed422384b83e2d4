/*
 * Shows a Flutter page inside a bottom-sheet dialog that has its own cached Flutter engine. show()
 * stores the page URL, a fresh random engine id, the sheet height and a drag flag in the fragment
 * arguments. onAttach runs before onViewCreated in the fragment lifecycle, so the engine is
 * already cached under that id when the embedded FlutterFragment looks it up. A behavior callback
 * keeps the sheet expanded. The engine's boost plugin is told about page show and hide on resume
 * and stop, activity results are forwarded to the engine, and the engine is destroyed in
 * onDestroy.
 */
package com.briretia.commonbiz.flutter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.briretia.boost.AtomeBoostPlugin
import com.briretia.boost.BoostManager
import com.briretia.commonbiz.R
import com.briretia.core.utils.DimenUtils
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.FlutterMeBinding
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.engine.FlutterEngine
import java.util.UUID

class FlutterBottomSheetFragment : HiltFlutterBottomSheet() {

    private lateinit var flutterEngine: FlutterEngine
    private var boostPlugin: AtomeBoostPlugin? = null

    companion object {
        /**
         * Each call makes a new UUID, so every sheet gets a separate engine; layoutHeight is in
         * dp, for example the default 500 becomes dpToPx(500) pixels, and the fragment tag is the
         * simple class name.
         */
        fun show(fragmentManager: FragmentManager, url: String, layoutHeight: Float = 500F, disableDrag: Boolean = false) {
            val fragment = FlutterBottomSheetFragment()
            val arguments = Bundle()
            arguments.putString("ARGS_FLUTTER_URL", url)
            arguments.putString("ARGS_ENGINE_ID", UUID.randomUUID().toString())
            arguments.putFloat("LAYOUT_HEIGHT", layoutHeight)
            arguments.putBoolean("disableDrag", disableDrag)
            fragment.arguments = arguments
            fragment.show(fragmentManager, FlutterBottomSheetFragment::class.java.simpleName)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The bottom-sheet frame is looked up only once the dialog is shown, and the !! relies on
        // the superclass dialog's layout containing design_bottom_sheet.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = dialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
            val a = BottomSheetBehavior.from(bottomSheet!!)
            a.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // Keep the sheet expanded; a drag is undone when disableDrag is set
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            // With no arguments the check is null == true, which is false, so the
                            // drag is allowed.
                            if (arguments?.getBoolean("disableDrag") == true) {
                                a.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }
                        // Collapsed is always pushed back to expanded, whatever the flag, so the
                        // sheet never stays collapsed.
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            a.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                        else -> {
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // create flutterFragment
        val flutterFragment = FlutterFragment.withCachedEngine(engineId)
            .renderMode(RenderMode.texture)
            .build<FlutterFragment>()
            // The FlutterFragment uses texture rendering and takes the cached engine by engineId,
            // and it is added under flutterUrl as its tag, replacing whatever R.id.container
            // holds.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    flutterFragment,
                    flutterUrl
                )
                .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because onCreate runs before onCreateDialog builds the dialog that
        // uses it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val dataBinding = DataBindingUtil.inflate<FlutterMeBinding>(inflater, R.layout.fragment_flutter_me,
                container, false)
        // The root's layoutParams can be null until the view is added to its parent, so the height
        // is applied in a later main-thread pass.
        dataBinding?.root?.post { applyLayoutHeight(dataBinding, this) }
        return dataBinding.root
    }

    private fun applyLayoutHeight(dataBinding: FlutterMeBinding, fragment: FlutterBottomSheetFragment) {
        // change flutter container height
        dataBinding.root.apply {
            val layoutParams = this.layoutParams
            // The float height is truncated before conversion, for example 420.7 becomes
            // dpToPx(420).
            layoutParams.height = DimenUtils.dpToPx(fragment.layoutHeight.toInt())
            this.layoutParams = layoutParams
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val boostManager = BoostManager.getInstance()
        // Engine options are built from the context and flutterUrl, and BoostManager caches the
        // engine under engineId so that onViewCreated can find it.
        flutterEngine =
                boostManager.createAndRunCachedEngine(
                    FlutterEngineOptionsFactory.createEngineOptions(
                        context,
                        flutterUrl
                    ), engineId
                )
        // If the engine has no AtomeBoostPlugin, this is null and the onResume and onStop calls
        // are skipped.
        boostPlugin = flutterEngine.plugins.get(AtomeBoostPlugin::class.java) as? AtomeBoostPlugin
    }

    override fun onResume() {
        super.onResume()
        boostPlugin?.lifecycleRouter?.onPageShow()
    }

    override fun onStop() {
        super.onStop()
        boostPlugin?.lifecycleRouter?.onPageHide()
    }

    override fun onDestroy() {
        super.onDestroy()
        flutterEngine.destroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are handed to the engine's activity control surface so that its plugins can
        // receive them.
        flutterEngine.activityControlSurface.onActivityResult(requestCode, resultCode, data)
    }


    private val engineId: String
        get() {
            // With no arguments this returns a new random id on every read.
            return arguments?.getString("ARGS_ENGINE_ID") ?: UUID.randomUUID().toString()
        }

    private val flutterUrl: String
        get() {
            return arguments?.getString("ARGS_FLUTTER_URL") ?: "/"
        }

    private val layoutHeight: Float
        get() {
            // Bundle.getFloat returns 0 for a missing key, so 500 is used only when arguments
            // itself is null.
            return arguments?.getFloat("LAYOUT_HEIGHT") ?: 500F
        }
}
