/*
 * Builds timestamped file paths for captured photos and videos inside a given directory. It also
 * holds a shared array pool and a lazily built list of image header parsers.
 */
package com.briretia.paylater.moudle.credit.ui.camera

import android.os.Build
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageUtil {
    private val bitmapPool = LruArrayPool(4 * 1024 * 1024)
    private val parsers: List<ImageHeaderParser> by lazy {
        mutableListOf<ImageHeaderParser>(
            DefaultImageHeaderParser()
        ).apply {
            // The EXIF-based header parser is added only on API level 27 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                add(ExifInterfaceImageHeaderParser())
            }
        }
    }

    /**
     * Create a file for saving an image or video
     */
    fun createMediaFile(type: Int, directory: File): File? {
        // The timestamp has one-second resolution, so two calls with the same type and directory
        // within the same second return the same path.
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // Type 1 gives an IMG_<timestamp>.jpg name and type 2 a VID_<timestamp>.mp4 name; any
        // other type returns null. Only the File object is built, and nothing is created on disk.
        val mediaFile: File = when (type) {
            1 -> {
                File(directory.path + File.separator + "IMG_" + timeStamp + ".jpg")
            }
            2 -> {
                File(directory.path + File.separator + "VID_" + timeStamp + ".mp4")
            }
            else -> return null
        }
        return mediaFile
    }
}
