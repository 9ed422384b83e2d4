/*
 * Pairs a button title with the call to action it triggers.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class Button(val title: String, val cta: ButtonCta) : Serializable
