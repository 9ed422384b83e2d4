package com.briretia.paylater.weboffline

//离线包配置
class OfflinePackageConfig(
    //离线包类型
    private var offlineType: String,
    //待更新的文件夹名称
    private var directoryName: String,
    //解压的WorkerTag
    private var unZipWorkTag: String,
    //依赖关系最终的结果key
    private var completeTag: String
) {
    /**
     * These start empty. Only zipFilePath and md5 have setters; the other fields keep their
     * initial values.
     */
    private var zipFilePath: String = ""
    private var md5: String = ""
    private var latestVersion: String = ""
    private var tempFilePath: String = ""
    private var unzipDir: String = ""

    //请求url
    private var downloadUrl = ""

    //数据缓存key
    private var zipFileKey = ""

    //文件夹缓存key
    private var folderKey = ""

    fun getOfflineType():String = offlineType

    fun getCompleteTag(): String = completeTag

    fun getDirectoryName(): String = directoryName

    fun getZipFilePath(): String {
        return zipFilePath
    }

    fun setZipFilePath(zipFilePath: String) {
        this.zipFilePath = zipFilePath
    }

    fun getMd5(): String {
        return md5
    }

    fun setMd5(md5: String) {
        this.md5 = md5
    }


}
