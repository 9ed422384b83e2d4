/*
 * Serializable record of the latest offline resource version, its download hash, and optional
 * per-target diff list.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class OfflineResourceDetails(
    val useIncrementalUpdate: Boolean, //是否走增量更新接口
    val latestVersion: String, //最新版本号
    val latestVersionUrl: String, //最新版本下载地址
    val latestVersionHash: String, //最新版本Hash值
    val diffList: List<WebResourceDiff>? //各目标版本的差异文件
) : Serializable
