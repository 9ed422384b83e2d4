/*
 * Bottom popup wrapping a WheelView that reports the selected index and item to a listener.
 * setAdapter and setPickerTextSize store their value and, if the wheel is already bound, apply it
 * at once. bindPicker runs from onCreate and reapplies the stored adapter, text size and typeface,
 * so values set before creation still take effect.
 */
package com.briretia.commonbiz.widget

import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.briretia.commonbiz.R
import com.briretia.core.view.timepickerview.WheelView
import com.lxj.xpopup.core.BottomPopupView
import picker.PickerAdapter

class CommonPickerDialog<T> protected constructor(context: Context) : BottomPopupView(context),
    View.OnClickListener {
    private var pickerView: WheelView? = null
    var textSize = 0f
    private var selectListener: ItemSelectListener<T>? = null
    private var typeface: Typeface? = null

    private var adapter: PickerAdapter<T>? = null

    fun getAdapter(): PickerAdapter<T>? = adapter

    fun setAdapter(adapter: PickerAdapter<T>) {
        this.adapter = adapter
        pickerView?.setAdapter(adapter)
    }

    fun setPickerTextSize(size: Float) {
        textSize = size
        pickerView?.setTextSize(size)
    }

    fun setSelectListener(l: ItemSelectListener<T>) {
        selectListener = l
    }

    private fun bindPicker(view: View) {
        pickerView = view.findViewById(R.id.picker)
        pickerView?.setAdapter(adapter)
        // Looks the item up in the current adapter, so an adapter must be set before any selection
        // fires.
        pickerView?.setOnItemSelectedListener { index ->
            selectListener?.onItemSelected(index, adapter!!.getItem(index))
        }
        // Each bind starts at the first item with looping off.
        pickerView?.setCurrentItem(0)
        pickerView?.isLoop = false
        pickerView?.setTextSize(textSize)
        pickerView?.setTextTypeface(typeface)

        // A tap anywhere on the root view closes the picker.
        view.findViewById<View>(R.id.dialog_root_view).setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.common_picker
    }

    override fun onCreate() {
        super.onCreate()
        bindPicker(this)
    }

    override fun onClick(v: View?) {

    }

    interface ItemSelectListener<T> {
        fun onItemSelected(position: Int, item: T)
    }
}
