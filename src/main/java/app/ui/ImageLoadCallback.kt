package app.ui

/** Told once an image load has ended, whether it succeeded or failed (see ImageLoadListener). */
interface ImageLoadCallback {
    fun onLoadFinished()
}
