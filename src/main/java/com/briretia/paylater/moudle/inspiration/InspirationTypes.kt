/*
 * Lists the two inspiration type labels in a fixed order.
 */
package com.briretia.paylater.moudle.inspiration

val types = listOf("KOL", "NORMAL")
