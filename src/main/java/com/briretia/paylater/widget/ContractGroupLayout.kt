/*
 * Renders one inflated row per contract group, each with a checkbox and a text in which contract
 * names become underlined clickable spans. setContractGroups resets the view and both sets, then
 * creates the rows. groupsSet holds the checked state that isAllChecked reads, and checkBoxes,
 * tagged with group ids, lets setContractChecked find a row later. Box changes, touches while
 * clicks are enabled and span taps all go to the listener given to setContractGroups. That method
 * must run first, since it supplies the row layout id and the listener.
 */
package com.briretia.paylater.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import com.briretia.commonbiz.R
import contract.Contract
import contract.ContractGroup
import contract.ContractGroupListener
import java.util.LinkedHashSet
import logging.Timber

class ContractGroupLayout : LinearLayout {
    private val checkBoxes = LinkedHashSet<CheckBox>()
    val groupsSet = LinkedHashSet<ContractGroup>()

    /**
     * This is zero until setContractGroups sets it. It is the row layout inflated for each group.
     */
    private var layoutId = 0
    private var clickEnabled: Boolean = false
    private var listener: ContractGroupListener? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun bindContractText(
        view: TextView,
        text: String,
        contracts: LinkedHashSet<Contract>?,
        clickAction: (Contract) -> Unit
    ) {
        val builder = SpannableString(text)
        contracts?.forEach { contract ->
            val start = text.indexOf(contract.text)
            if (start < 0) return@forEach
            builder.setSpan(
                ContractLinkSpan(clickAction, contract, view),
                start,
                start + contract.text.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // Without LinkMovementMethod the ClickableSpans would still draw, but taps would not reach
        // them.
        view.movementMethod = LinkMovementMethod()
        view.text = builder
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun createContractView(group: ContractGroup): View {
        val inflater = LayoutInflater.from(context)
        val contractView = inflater.inflate(layoutId, this, false)

        try {
            val checkBox = contractView.findViewById<CheckBox>(R.id.checkBox)
            // setContractChecked matches against the id stored here as the tag.
            checkBox.tag = group.id
            checkBox.isChecked = group.checked
            checkBox.setOnTouchListener { v, event -> onContractTouch(group, v, event) }
            checkBox.setOnCheckedChangeListener { v, isChecked ->
                onContractChecked(
                    group,
                    v,
                    isChecked
                )
            }
            checkBoxes.add(checkBox)
            groupsSet.add(group)
            val contentView = contractView.findViewById<TextView>(R.id.content)
            // Groups without contracts still get their text bound, with no spans and an empty
            // action.
            if (group.contracts.isNullOrEmpty()) {
                bindContractText(contentView, group.text, null) { }
            } else {
                bindContractText(contentView, group.text, group.contracts) { listener?.onContractClick(it) }
            }
        } catch (e: Exception) {
            // A failure while binding is only logged. The row is still returned and added, and may
            // be only partly filled.
            Timber.c(e)
        }
        return contractView
    }

    // While clicks are enabled, a released touch goes to the listener instead of toggling the box
    private fun onContractTouch(group: ContractGroup, view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && clickEnabled) {
            listener?.onContractGroupClick(group)
            return true
        }
        // Returning false lets the CheckBox handle the touch and toggle as usual.
        return false
    }

    private fun onContractChecked(group: ContractGroup, view: CompoundButton, isChecked: Boolean) {
        // Updating the stored group keeps isAllChecked in step with what the user toggled.
        groupsSet.find { it.id == group.id }?.checked = isChecked
        listener?.onContractGroupChecked(group.id, isChecked, group.extra)
        (listener as? OnContractClickListener)?.onCheckedChanged(this, groupsSet.find { it.id == group.id })
    }

    /** Sets the url of each shown contract whose key is a pair's first value to its second. */
    fun setContractGroupUrl(urls: List<Pair<String, String>>) {
        urls.forEach { (key, url) ->
            groupsSet.forEach { group -> group.contracts?.filter { it.key == key }?.forEach { it.url = url } }
        }
    }

    /**
     * Returns true for an empty set, which includes the state before any groups are set.
     */
    fun isAllChecked(): Boolean = groupsSet.all { it.checked }

    fun setContractGroups(
        layoutId: Int = R.layout.layout_contract_group,
        clickEnabled: Boolean,
        contractGroups: LinkedHashSet<ContractGroup>,
        onContractGroupClickListener: ContractGroupListener
    ) {
        Timber.a("test terms data: $contractGroups")
        this.removeAllViews()
        checkBoxes.clear()
        groupsSet.clear()

        this.layoutId = layoutId
        this.clickEnabled = clickEnabled
        this.listener = onContractGroupClickListener

        contractGroups.forEach { contractView ->
            addView(createContractView(contractView))
        }
        requestLayout()
    }

    fun setContractChecked(contractGroupId: Int, isChecked: Boolean) {
        // Checking a box this way turns off click routing, so later touches toggle the box
        // directly. Unchecking turns routing on, even if setContractGroups had turned it off.
        // Setting isChecked fires onContractChecked only when the state actually changes.
        clickEnabled = !isChecked
        checkBoxes.find { it.tag == contractGroupId }?.let {
            it.isChecked = isChecked
        }
    }

    class ContractLinkSpan(
        private val listener: (Contract) -> Unit,
        private val contract: Contract,
        private val textView: TextView
    ) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Uses the view's current text color instead of the link color, so a contract name
            // differs from the nearby text only by its underline.
            ds.color = textView.currentTextColor
            ds.isUnderlineText = true
        }

        override fun onClick(widget: View) {
            listener(contract)
        }
    }
}
