package v2

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation

/** Loads [url] into this view with [placeholder] while loading and on failure, then the transformations in order. */
fun ImageView.loadGlide(url: String?, @DrawableRes placeholder: Int, vararg transformations: Transformation<Bitmap>) {
    var request = Glide.with(this).load(url).placeholder(placeholder).error(placeholder)
    if (transformations.isNotEmpty()) request = request.transform(MultiTransformation(*transformations))
    request.into(this)
}

/** Loads [url] into this view with the given transformations (the callers round the corners) and no placeholder. */
fun ImageView.loadGlideCircle(url: String?, vararg transformations: Transformation<Bitmap>) {
    var request = Glide.with(this).load(url)
    if (transformations.isNotEmpty()) request = request.transform(MultiTransformation(*transformations))
    request.into(this)
}
