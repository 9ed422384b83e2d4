/*
 * Lists the states a Resource can carry; its factories use only three.
 */
package com.briretia.core.network.vo

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED,
    UNKNOWN,
    INTERCEPT,
    CANCEL
}
