/*
 * Holds a hotfix resource path, plus the OS version and production flag it was recorded under, and
 * keeps it as JSON in the "ResConfig" shared preferences. checkCapabilities uses reflection
 * helpers to check that string blocks, addAssetPath and the app's R$string fields can be reached.
 * loadConfig reads the stored JSON back. storeConfig writes it on a background thread and then,
 * unless onlySetConfig is set, asks HotfixResourceManager to renew resources.
 */
package com.briretia.dynamic_resource

import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import com.briretia.dynamic_resource.parese.ClassCompat
import com.briretia.dynamic_resource.parese.DexUnsealer
import com.briretia.dynamic_resource.parese.ResourceStringLoader
import com.briretia.dynamic_resource.parese.StringBlockReader
import com.google.gson.Gson
import hotfix.HotfixResourceManager
import logging.Logger
import java.io.Serializable
import java.util.concurrent.Executors

data class ResConfig(
  val hotfixPath: String = "",
  var envOsVersion: Int = 0,
  var isMeetProductionEnv: Boolean = false
) : Serializable {

  internal fun isEnvMeet(): Boolean {
    // Both conditions must hold, so a config stored with envOsVersion 33 reports false once the
    // device runs SDK 34.
    return (envOsVersion == Build.VERSION.SDK_INT && isMeetProductionEnv)
  }

  companion object {
    private const val KEY_CONFIG = "key.config"

    fun checkCapabilities(context: Context): Boolean? {
      // runCatching is inline, so each return false below exits checkCapabilities directly; those
      // paths log their own error and skip the exception logging further down.
      val status = runCatching {
        DexUnsealer.instance.unsealStatus(context)

        // Check stringBlocks capability
        val assets = context.assets
        val stringBlocks =
          ResourceStringLoader.create(context).getStringBlocks(assets)
        if (stringBlocks == null) {
          val exception = "stringBlocks is null"
          Logger.e(
            mapOf(
              "trackPoint" to "L6", "method" to "PaylaterApp.stringBlocks", "exception" to exception
            )
          )
          return false
        }

        // Check StringBlockWrapper capability
        val stringBlockWrappers = arrayOfNulls<StringBlockReader>(stringBlocks.size)
        // Starts true and is cleared by the first reader whose isNull is false, so the check fails
        // only when every reader is null or when stringBlocks is empty.
        var stringBlockWrapperNotNull = true
        for (i in stringBlocks.indices) {
          stringBlockWrappers[i] = StringBlockReader(stringBlocks[i])
          if (stringBlockWrappers[i]?.isNull == false) {
            stringBlockWrapperNotNull = false
          }
        }

        if (stringBlockWrapperNotNull) {
          val exception = "All StringBlockWrapper is Null"
          Logger.e(
            mapOf(
              "trackPoint" to "L6",
              "method" to "PaylaterApp.StringBlockWrapper",
              "exception" to exception
            )
          )
          return false
        }

        // check AssetManager's addAssetPath capability
        val classCompat = ClassCompat.instance
        val addAssetPath =
          classCompat.findMethod(AssetManager::class.java, "addAssetPath", String::class.java)
        if (addAssetPath == null) {
          val exception = "addAssetPath is Null"
          Logger.e(
            mapOf(
              "trackPoint" to "L6", "method" to "PaylaterApp.addAssetPath", "exception" to exception
            )
          )
          return false
        }

        // check R field capability
        val rStrings =
          classCompat.listFields(HotfixResourceManager.loadPackageName(context.assets) + ".R\$string")
        if (rStrings == null) {
          val exception = "rStrings is Null"
          Logger.e(
            mapOf(
              "trackPoint" to "L6", "method" to "PaylaterApp.rStrings", "exception" to exception
            )
          )
          return false
        }
        true
      }

      status.exceptionOrNull()?.let {
        val exception = it.stackTraceToString()
        val params = mapOf(
          "trackPoint" to "L6",
          "method" to "PaylaterApp.CheckedCapabilitiesDynamic",
          "exception" to exception
        )
        Logger.e(params)
      }

      // A thrown exception yields null here, which becomes false, so this method never actually
      // returns null.
      return status.getOrNull() == true
    }

    fun loadConfig(context: Context): ResConfig? {
      val sp = context.getSharedPreferences("ResConfig", Context.MODE_PRIVATE)
      // A missing key gives null JSON, and the let is skipped so null is returned; malformed JSON
      // throws inside runCatching and also ends as null.
      val json = sp?.getString(KEY_CONFIG, null)
      return runCatching<ResConfig?> {
        json?.let {
          val gson = Gson()
          gson.fromJson(it, ResConfig::class.java)
        }
      }.getOrNull()
    }

    fun storeConfig(
      context: Context,
      config: ResConfig?,
      onlySetConfig: Boolean = false,
      forceUpdate: Boolean = false
    ) {
      Logger.b(msg = "store config = $config  onlySetConfig : $onlySetConfig  forceUpdate : $forceUpdate")
      // A null config is never stored; a config with an empty hotfixPath is stored only when
      // forceUpdate is true.
      if (config == null || (config.hotfixPath.isEmpty() && !forceUpdate)) {
        return
      }

      // Each call creates its own single-thread executor, so the write and resource renewal run
      // off the caller's thread.
      Executors.newSingleThreadExecutor().execute {
        saveConfig(context, config, onlySetConfig)
      }
    }

    private fun saveConfig(context: Context, config: ResConfig, onlySetConfig: Boolean) {
      val sp = context.getSharedPreferences("ResConfig", Context.MODE_PRIVATE)
      // commit writes synchronously, so the JSON is stored before renewResources runs.
      sp?.edit()?.putString(KEY_CONFIG, Gson().toJson(config))?.commit()
      if (!onlySetConfig) {
        // Any failure from requireInstance or renewResources is caught and dropped.
        kotlin.runCatching {
          val resourceManager = HotfixResourceManager.requireInstance()
          resourceManager.renewResources()
        }
      }
    }
  }
}
