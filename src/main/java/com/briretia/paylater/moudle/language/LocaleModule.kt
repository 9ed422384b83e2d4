/*
 * View model that passes an AppEvent to the repository's sendEvent and returns the raw Retrofit
 * response; being suspend, it must be called from a coroutine.
 */
package com.briretia.paylater.moudle.language

import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.AppEvent
import repository.EventRepository
import retrofit2.Response

class LocaleModule(private val repo: EventRepository):BaseViewModel() {
    suspend fun sendEvent(body: AppEvent):Response<Void> {
        return repo.sendEvent(body)
    }
}
