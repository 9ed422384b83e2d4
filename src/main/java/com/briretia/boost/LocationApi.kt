package com.briretia.boost

/** The location a Flutter page asks its host activity for. */
object LocationApi {
    fun interface LocationCallback<T> {
        fun success(result: T)
    }
}
