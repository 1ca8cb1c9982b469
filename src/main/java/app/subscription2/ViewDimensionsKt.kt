package app.subscription2

import android.view.View

/**
 * The corner radius in pixels from the dimension resource res.
 */
fun View.getCornerRadius(res: Int): Float = resources.getDimension(res)
