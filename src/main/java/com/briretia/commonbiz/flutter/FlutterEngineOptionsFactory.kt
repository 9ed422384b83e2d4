/*
 * Builds the FlutterEngineGroup options that start a Flutter engine. It points the engine at the
 * app bundle path and a named Dart entrypoint, sets the initial route, and passes a positional
 * list of strings describing the host app's state. Those values are read from AppBridge,
 * FlutterStateNotifier, ApiHosts and the Hilt-provided app config when createEngineOptions is
 * called.
 */
package com.briretia.commonbiz.flutter

import android.content.Context
import com.briretia.commonbiz.flutter.event.FlutterStateNotifier
import com.briretia.core.bridge.AppBridge
import com.briretia.core.service.AppConfigProvider
import com.blankj.utilcode.util.Utils
import dagger.hilt.android.EntryPointAccessors
import com.briretia.core.bridge.LocaleEnum
import com.briretia.core.utils.ApiHosts
import com.briretia.core.utils.toJson
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.dart.DartExecutor

object FlutterEngineOptionsFactory {

    fun createEngineOptions(
        context: Context,
        initialRoute: String = "/",
        dartEntrypointName: String = "main",
    ): FlutterEngineGroup.Options {
        val dartEntrypoint: DartExecutor.DartEntrypoint =
            DartExecutor.DartEntrypoint(
                FlutterInjector.instance().flutterLoader()
                    .findAppBundlePath(),
                dartEntrypointName
            )
        return FlutterEngineGroup.Options(context)
            .setInitialRoute(initialRoute)
            .setDartEntrypoint(dartEntrypoint)
            .setDartEntrypointArgs(buildEntrypointArgs(initialRoute))
    }

    /**
     * Dart receives these values as a list read by position, so the order itself is the contract:
     * inserting or reordering an entry shifts every later index. A missing reminder, user info or
     * global config becomes an empty string rather than being dropped, which keeps every position
     * stable.
     */
    private fun buildEntrypointArgs(initialRoute: String): List<String> {
        return listOf(
            getDebugFlag(),
            getCountryCode(),
            getLocaleCode(),
            AppBridge.instance.mobileService.getAppVersion(),
            FlutterStateNotifier.getInstance().getReminder()?.convertToMap()?.let { it.toJson() } ?: "",
            FlutterStateNotifier.getInstance().getUserInfo()?.convertToMap()?.let { it.toJson() } ?: "",
            FlutterStateNotifier.getInstance().getGlobalConfig()?.let {
                it.toJson()
            } ?: "",
            ApiHosts.getAppDev(),
            AppBridge.instance.mobileService.getDeviceId(),
            initialRoute,
            EntryPointAccessors.fromApplication(Utils.getApp(), AppConfigProvider::class.java).getAppConfig().accessToken,
            getLocaleString(),
            ApiHosts.getHostName(),
            "google".uppercase()
        )
    }


    /**
     * Maps the current locale to a numeric string code. For example, a locale equal to
     * LocaleEnum.TH_TH.locale yields "3", and any locale not listed here falls back to "1".
     */
    fun getLocaleCode(): String {
        return when (AppBridge.instance.commonConfig.getCurrentLocale()) {
            LocaleEnum.JP_JP.locale -> "7"

            LocaleEnum.MS_MY.locale -> "8"

            LocaleEnum.VI_VN.locale -> "6"

            LocaleEnum.ID_ID.locale -> "5"

            LocaleEnum.TH_TH.locale -> "3"

            LocaleEnum.ZH_HK.locale -> "2"

            LocaleEnum.ZH_TW.locale -> "4"

            else -> "1"
        }
    }

    /**
     * Uses a numbering separate from getLocaleCode, so JP gives "9" here while the JP_JP locale
     * gives "7" there. Unknown countries give "1".
     */
    private fun getCountryCode(): String {
        return when (AppBridge.instance.countryConfig.getCountryCode()) {
            "ID" -> "7"
            "HK" -> "2"
            "PH" -> "6"
            "JP" -> "9"
            "VN" -> "8"
            "MY" -> "3"
            "TH" -> "4"
            "TW" -> "5"
            else -> {
                "1"
            }
        }
    }

    private fun getDebugFlag(): String {
        return if (AppBridge.instance.debugMode) {
            "1"
        } else {
            "0"
        }
    }

    private fun getLocaleString(): String {
        return AppBridge.instance.commonConfig.getCurrentLocale().toString()
    }
}
