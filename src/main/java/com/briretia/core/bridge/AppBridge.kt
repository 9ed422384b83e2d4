/*
 * Keeps one process-wide set of app configuration objects. The first call to init builds it, and
 * everything else reads it through get(). Calling get() before init throws, because the instance
 * is a lateinit property. It also holds the session key, the signed-in LiveData and a currency
 * config built from commonConfig.
 */
package com.briretia.core.bridge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briretia.core.service.IMobileService

class AppBridge private constructor(
    val debugMode: Boolean,
    val countryConfig: BridgeConfig,
    val bankCardRules: CardFormatter,
    val loginRules: InputRules,
    val commonConfig: CommonConfig,
    val mobileService: IMobileService,
    val formConfig: FormConfig,
    val formFieldRules: InfoValidators,
    val localeConfig: ILocaleConfig
) {

    companion object {
        /**
         * Public reads go through get(), and the private setter leaves init as the only writer.
         */
        internal lateinit var instance: AppBridge
            private set

        fun get(): AppBridge = instance
        /**
         * Synchronized, so threads racing to initialize still create only one instance.
         */
        @Synchronized
        fun init(
            debugMode: Boolean,
            country: BridgeConfig,
            bankCardRules: CardFormatter,
            loginRules: InputRules,
            commonConfig: CommonConfig,
            mobileService: IMobileService,
            formConfig: FormConfig,
            localeConfig: ILocaleConfig
        ) {
            // Only the first call builds the bridge; later calls are ignored, even when they pass
            // different arguments.
            if (!this::instance.isInitialized) {
                // formFieldRules is not passed in; it comes from formConfig.channels.
                this.instance = AppBridge(
                    debugMode,
                    country,
                    bankCardRules,
                    loginRules,
                    commonConfig,
                    mobileService,
                    formConfig,
                    formConfig.channels,
                    localeConfig
                )
            }
        }
    }

    var sessionKey: String? = null

    /** The signed-in state the pages watch; the user store posts it whenever its current user changes. */
    class Account {
        /**
         * Internal, so only this module posts to it; it holds no value until the first post.
         */
        internal val loggedIn = MutableLiveData<Boolean>()

        fun loginState(): LiveData<Boolean> = loggedIn
    }

    private val account = Account()

    fun account() = account

    val currencyConfig = CurrencyConfig(commonConfig)
}
