package com.briretia.paylater.work

/** A precondition a worker checks before it runs; the message says why it failed. */
interface WorkCondition {
    fun isSatisfied(): Boolean

    val errorMessage: String?
}
