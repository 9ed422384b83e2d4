/*
 * Bottom sheet that asks the user to confirm account deletion, showing a numbered note list and
 * two buttons. show() is the entry point: it refuses to add a second copy, tracks DeleteNoticeShow
 * once the sheet is added, and logs any error instead of throwing. Confirming publishes a fragment
 * result under the key DeleteAccountConfirmDialog with DeleteAccountConfirmed set to true, which a
 * listener on the same FragmentManager must collect, while cancelling only dismisses.
 */
package com.briretia.paylater.moudle.me.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.briretia.commonbiz.R
import com.briretia.core.analytics.track
import com.briretia.core.utils.getFormattedString
import com.briretia.core.utils.setDebounceClickListener
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import proto.ActionOuterClass
import logging.Timber

class DeleteAccountConfirmDialog : BottomSheetDialogFragment() {
    private fun buildNoteText(view: TextView) {
        // Each setLeadingMargin applies to the item appended just before it, and wrapped lines
        // indent by the width of "2. " so they sit under the item text; for example, "2. " at 20
        // px and "1. " at 16 px give item 1 a first-line margin of 4 and then 20, which lines its
        // text up with items 2 to 4.
        val secondItemDigitWidth = view.paint.measureText("2. ").toInt()
        val firstItemDigitWidth = view.paint.measureText("1. ").toInt()
        view.text =
            SpanUtils.with(null)
                .append(getFormattedString(R.string.before_you_go_note).toString() + "\n")
                .append("1" + ". " + getFormattedString(R.string.before_you_go_note_1) + "\n")
                .setLeadingMargin(secondItemDigitWidth - firstItemDigitWidth, secondItemDigitWidth)
                .append("2" + ". " + getFormattedString(R.string.before_you_go_note_2) + "\n")
                .setLeadingMargin(0, secondItemDigitWidth)
                .append("3" + ". " + getFormattedString(R.string.before_you_go_note_3) + "\n")
                .setLeadingMargin(0, secondItemDigitWidth)
                .append("4" + ". " + getFormattedString(R.string.before_you_go_note_4))
                .setLeadingMargin(0, secondItemDigitWidth)
                .create()
    }

    private fun bindButtons(view: View) {
        val tvAgreement = view.findViewById<TextView>(R.id.tvAgreement)
        buildNoteText(tvAgreement)
        view.findViewById<View>(R.id.tvCancel)?.let {
            it.setDebounceClickListener {
                track(ActionOuterClass.Action.DoNotDeleteclick)
                dismissAllowingStateLoss()
            }
        }
        view.findViewById<View>(R.id.tvOk)?.let {
            it.setDebounceClickListener {
                track(ActionOuterClass.Action.DeleteClick)
                // setFragmentResult delivers to the parent FragmentManager, so the caller must
                // register a listener there with this same key; the cancel path sets no result, so
                // that listener only ever receives true.
                setFragmentResult("DeleteAccountConfirmDialog", bundleOf("DeleteAccountConfirmed" to true))
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindButtons(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or the bottom sheet theme is not
        // applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.dialog_delete_account_double_check, container, false)
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            try {
                // A fragment already holding this tag means the sheet is showing, so it returns
                // without adding another or tracking a second show.
                fragmentManager.findFragmentByTag("DeleteAccountConfirmDialog")?.let {
                    return
                }
                val dialog = DeleteAccountConfirmDialog()
                dialog.show(fragmentManager, "DeleteAccountConfirmDialog")
                track(ActionOuterClass.Action.DeleteNoticeShow)
            } catch (exception: Exception) {
                Timber.c(exception)
            }
        }
    }
}
