package com.briretia.boost

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * The handlers of the calls Flutter makes on the app's channel. Every handler sees each call; the
 * first answer goes back to Flutter, and the call is not implemented only when every handler says
 * so (a handler that ignores a call gives no answer).
 */
class BoostConfig : MethodChannel.MethodCallHandler {
    private val handlers = mutableListOf<MethodChannel.MethodCallHandler>()

    fun addMethodCallHandler(handler: MethodChannel.MethodCallHandler) {
        if (handler !in handlers) handlers.add(handler)
    }

    fun removeMethodCallHandler(handler: MethodChannel.MethodCallHandler) {
        handlers.remove(handler)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val current = handlers.toList()
        if (current.isEmpty()) {
            result.notImplemented()
            return
        }
        val answer = FirstAnswer(result, current.size)
        current.forEach { it.onMethodCall(call, answer) }
    }

    private class FirstAnswer(private val result: MethodChannel.Result, private var waiting: Int) : MethodChannel.Result {
        private var answered = false

        override fun success(result: Any?) {
            if (!answered) {
                answered = true
                this.result.success(result)
            }
        }

        override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {
            if (!answered) {
                answered = true
                result.error(errorCode, errorMessage, errorDetails)
            }
        }

        override fun notImplemented() {
            if (!answered && --waiting == 0) {
                answered = true
                result.notImplemented()
            }
        }
    }
}
