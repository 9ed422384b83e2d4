/*
 * Describes one source of offline web files: a folder prefix that asset paths are appended to, a
 * fallback page path, and whether paths open from app assets or from the file system. Equality and
 * hashing compare all four fields, so two parameters differing only in the private webPath are
 * unequal.
 */
package offline

class LoaderParameter(
    val localPath: String,
    private val webPath: String,
    val defaultPath: String,
    val isAppAssets: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoaderParameter) return false
        
        if (localPath != other.localPath) return false
        if (webPath != other.webPath) return false
        if (defaultPath != other.defaultPath) return false
        return isAppAssets == other.isAppAssets
    }
    
    override fun hashCode(): Int {
        var result = localPath.hashCode()
        result = 31 * result + webPath.hashCode()
        result = 31 * result + defaultPath.hashCode()
        result = 31 * result + (if (isAppAssets) 1 else 0)
        return result
    }
    
    override fun toString(): String {
        return "LoaderParameter(localPath=$localPath, webPath=$webPath, defaultPath=$defaultPath, isAppAssets=$isAppAssets)"
    }
}
