/*
 * Immutable settings for one link: target URL, clickable text, optional title, title-bar
 * visibility and color.
 */
package com.briretia.paylater.widget.webview

data class LinkArgs(
    val url: String,
    val clickableText: String,
    val title: String? = null,
    val showTitleBar: Boolean = true,
    val linkColor: Int? = null
)
