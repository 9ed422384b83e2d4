package com.briretia.boost

/** The permissions a Flutter page asks its host activity for. */
object PermissionApi {
    fun interface PermissionCallback<T> {
        fun success(result: T)
    }
}
