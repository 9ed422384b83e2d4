/*
 * Holds a mutable integer count that Java serialization can carry, for example between screens.
 */
package com.briretia.paylater.moudle.merchant.ui.adapter.provider

import java.io.Serializable

data class UpdatesNumberLabel(var number: Int) : Serializable
