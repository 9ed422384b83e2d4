package host

import android.content.Context
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's side of ARouter's route discovery. On a device ARouter lists the route classes it
 * finds in the APK's dex files; here the classes stand on the JVM class path, so they are listed
 * from there. Named in robolectric.properties with its package instrumented.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
class ShadowARouterClassUtils {
    companion object {
        @JvmStatic
        @Implementation
        fun getFileNameByPackageName(context: Context, packageName: String): Set<String> =
            Thread.currentThread().contextClassLoader!!.getResources(packageName.replace('.', '/')).toList()
                .filter { it.protocol == "file" }
                .flatMap { url -> File(url.toURI()).list().orEmpty().filter { it.endsWith(".class") } }
                .map { "$packageName.${it.removeSuffix(".class")}" }
                .toSet()
    }
}
