/*
 * Never returns: each call throws NullPointerException, so no token is produced.
 */
package com.briretia.payment.v1.bind.data

private suspend fun fetchBGPayToken(): Nothing = throw NullPointerException()
