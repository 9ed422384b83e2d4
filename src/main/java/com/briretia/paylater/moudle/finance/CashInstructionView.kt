/*
 * Draws one numbered instruction row. The init block inflates the row layout into this FrameLayout
 * and keeps its two text views, and bind then writes the step number and its text into them.
 */
package com.briretia.paylater.moudle.finance

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.briretia.commonbiz.R

class CashInstructionView(context: Context) : FrameLayout(context) {

    private val numberView: TextView
    private val instructionView: TextView

    init {
        // Because this is passed as the root, the inflated row is attached as a child of this
        // view.
        val view = LayoutInflater.from(context).inflate(R.layout.item_cash_instruction, this)
        numberView = view.findViewById(R.id.tv_cash_number)
        instructionView = view.findViewById(R.id.tv_cash_instruction)
    }

    fun bind(number: Int, instruction: String) {
        numberView.text = number.toString()
        instructionView.text = instruction
    }
}
