/*
 * Holds one offline package's settings: its type, target folder name, unzip worker tag and
 * completion key, plus a zip path, MD5, version, temp path and unzip folder that all start empty.
 */
package com.briretia.paylater.weboffline

//离线包配置
class OfflinePackageConfig(
    //离线包类型
    val offlineType: String,
    //待更新的文件夹名称
    val directoryName: String,
    //解压的WorkerTag
    private var unZipWorkTag: String,
    //依赖关系最终的结果key
    val completeTag: String
) {
    var zipFilePath: String = ""
    var md5: String = ""
    private var latestVersion: String = ""
    private var tempFilePath: String = ""
    private var unzipDir: String = ""

    //请求url
    private var downloadUrl = ""

    //数据缓存key
    private var zipFileKey = ""

    //文件夹缓存key
    private var folderKey = ""



}
