/*
 * Marker interface with no members; its implementers are always Serializable.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

interface IPaymentMethod : Serializable
