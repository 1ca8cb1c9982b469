/*
 * ImageView helpers that load an image with Glide and set or clear a tint from a colour resource.
 */
package app.ui

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

fun ImageView.loadImage(
    url: Any?,
    disableFade: Boolean = true,
    errorImageResource: Int = -1,
    requestListener: ImageLoadCallback? = null,
    scaleType: Int = 0,
    requestOptions: RequestOptions? = null
) {
    // Options passed in are used as they are. Only without them is errorImageResource applied, and
    // -1 means no error drawable.
    val options = requestOptions ?: RequestOptions().apply {
        if (errorImageResource != -1) {
            error(errorImageResource)
        }
    }
    Glide.with(this)
        .load(url)
        .apply(options)
        .listener(ImageLoadListener(requestListener))
        .into(this)
}

fun ImageView.setTintColor(@ColorRes colorRes: Int?) {
    // A null colorRes passes a null tint list, which removes any tint.
    ImageViewCompat.setImageTintList(
        this,
        colorRes?.let { res -> ContextCompat.getColor(context, res).let { ColorStateList.valueOf(it) } }
    )
}
