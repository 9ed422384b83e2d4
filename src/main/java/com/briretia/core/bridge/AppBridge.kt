package com.briretia.core.bridge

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
         * Reading this before init throws UninitializedPropertyAccessException.
         */
        internal lateinit var instance: AppBridge
            private set
        /**
         * Synchronized and guarded, so only the first call takes effect. Later calls are silently
         * ignored, even with different arguments.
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

    /**
     * Mutable on the single shared instance and starts as null.
     */
    var sessionKey: String? = null

    val currencyConfig = CurrencyConfig(commonConfig)
}
