/*
 * Option sheet whose state lives entirely in its arguments. newInstance stores the list, the
 * selected text and the title, and onCreateView rebuilds the rows from them on every creation. A
 * tap posts the row's index and text to the parent FragmentManager under REQUEST_KEY and dismisses
 * the sheet. observeResult registers the matching listener, so it must be called on the
 * FragmentManager that will be the sheet's parent.
 */
package app.picker

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BottomSheetPickerBinding
import com.briretia.paylater.moudle.kyc.picker.PickerItemData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The option sheet of a picker form field: a title over one row per option, the current value in
 * bold. A tap hands the row's index and text back through the fragment result API and closes it.
 */
class PickerBottomSheet : BottomSheetDialogFragment() {

    fun interface OnPickedListener {
        fun onPicked(index: Int, data: String)
    }

    companion object {
        /**
         * Shared by the posting and listening sides. Registering again on the same FragmentManager
         * replaces the earlier listener.
         */
        private const val REQUEST_KEY = "picker_bottom_sheet_result"

        fun newInstance(list: ArrayList<String>, selected: String?, title: String?) = PickerBottomSheet().apply {
            arguments = bundleOf("list" to list, "selected" to selected, "title" to title)
        }

        fun observeResult(fm: FragmentManager, owner: LifecycleOwner, listener: OnPickedListener) {
            // A missing index reads as 0 and a missing text as an empty string.
            fm.setFragmentResultListener(REQUEST_KEY, owner) { _, result ->
                listener.onPicked(result.getInt("index"), result.getString("data") ?: "")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetPickerBinding.inflate(inflater, container, false)
        val selected = arguments?.getString("selected")
        // A missing list gives no rows. Rows are matched by text, so duplicates of the selected
        // value are all bold.
        val items = arguments?.getStringArrayList("list").orEmpty().map { PickerItemData(it, isSelected = it == selected) }
        binding.titleText.text = arguments?.getString("title")
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                // Converts 16dp to pixels; at a density of 2 this gives a padding of 32px on each
                // side.
                val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
                setPadding(pad, pad, pad, pad)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

            override fun getItemCount() = items.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                (holder.itemView as TextView).apply {
                    text = item.text
                    typeface = if (item.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    setOnClickListener {
                        // The index is the row's position at bind time; the data is its text.
                        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf("index" to position, "data" to item.text))
                        dismiss()
                    }
                }
            }
        }
        return binding.root
    }
}
