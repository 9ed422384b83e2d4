/*
 * Mutable holder for a link preview's title, image, description and URL; clear resets every field
 * to null.
 */
package com.briretia.commonbiz.imgcrawler

data class OpenGraphResult(
    var title: String? = null,
    var imageUrl: String? = null,
    var description: String? = null,
    var url: String? = null
) {
    fun clear() {
        title = null
        imageUrl = null
        description = null
        url = null;
    }
}
