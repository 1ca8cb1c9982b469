/*
 * Glide listener that calls the optional ImageLoadCallback when a drawable request ends, whether
 * it succeeded or failed.
 */
package app.ui

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(private val callback: ImageLoadCallback?) :
    RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        callback?.onLoadFinished()
        // Returning false keeps Glide's normal handling, so the target still shows the error
        // drawable or the loaded image.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        callback?.onLoadFinished()
        return false
    }

}
