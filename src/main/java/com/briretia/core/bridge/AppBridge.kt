package com.briretia.core.bridge

class AppBridge private constructor(
    val debugMode: Boolean,
    val countryConfig: BridgeConfig,
    val bankCardRules: CardFormatter,
    val loginRules: InputRules,
    val commonConfig: CommonConfig,
    val flutterHandlerTransferData: FlutterHandlerTransferData,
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

        /* The shared instance under the names the callers use. */
        @JvmStatic
        fun getInstance(): AppBridge = instance

        fun instance(): AppBridge = instance

        fun get(): AppBridge = instance

        fun create(): AppBridge = instance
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
            flutterHandlerTransferData: FlutterHandlerTransferData,
            formConfig: FormConfig,
            localeConfig: ILocaleConfig
        ) {
            if (!this::instance.isInitialized) {
                // formFieldRules is not passed in; it comes from formConfig.getFormTheme().
                this.instance = AppBridge(
                    debugMode,
                    country,
                    bankCardRules,
                    loginRules,
                    commonConfig,
                    flutterHandlerTransferData,
                    formConfig,
                    formConfig.getFormTheme(),
                    localeConfig
                )
            }
        }
    }

    /**
     * Mutable on the single shared instance and starts as null.
     */
    var sessionKey: String? = null

    /** The form field rules, as the callers name them. */
    val infoValidators: InfoValidators get() = formFieldRules

    val validators: InfoValidators get() = formFieldRules
}
