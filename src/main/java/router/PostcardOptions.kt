package router

import com.alibaba.android.arouter.facade.Postcard

/**
 * The router takes transition options in its support-library type; this hands it the same options
 * built with androidx, so the opened page still gets its shared-element transition.
 */
fun Postcard.withOptionsCompat(options: androidx.core.app.ActivityOptionsCompat): Postcard =
    withOptionsCompat(object : android.support.v4.app.ActivityOptionsCompat() {
        override fun toBundle() = options.toBundle()
    })
