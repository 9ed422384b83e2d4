package com.briretia.paylater.moudle.debug

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import hotfix.HotfixResourceManager

/**
 * Developer screen listing the dynamic copy in use, one "name = text" line each, sorted by name;
 * before the resource manager starts the list is empty.
 */
class DebugDynamicActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val copy = runCatching { HotfixResourceManager.requireInstance().getResourceMap() }.getOrDefault(emptyMap())
        val lines = TextView(this).apply {
            setPadding(32, 32, 32, 32)
            setTextIsSelectable(true)
            text = copy.toSortedMap().entries.joinToString("\n") { (name, value) -> "$name = $value" }
        }
        setContentView(ScrollView(this).apply { addView(lines) })
    }
}
