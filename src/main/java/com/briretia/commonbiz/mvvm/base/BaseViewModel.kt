/*
 * ViewModel base with two launchers that run a suspend block in viewModelScope, one on the IO
 * dispatcher and one on Main. Any failure other than cancellation goes to an error block. Clearing
 * the ViewModel cancels the scope.
 */
package com.briretia.commonbiz.mvvm.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    override fun onCleared() {
        super.onCleared()
        // Cancels any coroutine from launchOnIO or launchOnUI that is still running.
        viewModelScope.cancel()
    }

    fun launchOnIO(
        responseBlock: suspend CoroutineScope.() -> Unit,
        errorBlock: suspend CoroutineScope.(Throwable) -> Unit
    ) {
        // Catches every Throwable except CancellationException, which is rethrown so that
        // cancellation of the scope does not reach errorBlock.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                responseBlock()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // errorBlock runs on the IO dispatcher as well, so any UI work inside it has to
                // switch to Main.
                errorBlock(e)
            }
        }
    }

    fun launchOnUI(
        responseBlock: suspend CoroutineScope.() -> Unit,
        errorBlock: suspend CoroutineScope.(Throwable) -> Unit
    ) {
        // Same error routing as launchOnIO, but both blocks run on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                responseBlock()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                errorBlock(e)
            }
        }
    }
}
