/*
 * Loads an image URL through Coil's app-wide loader and suspends until the request's job
 * completes, so later loads of the same URL can be served from its caches.
 */
package com.prinelix.android.arch.utils

import coil.Coil
import coil.request.ImageRequest

object ImagesUtils {
    // Preload cachedImage
    suspend fun preloadImage(
        resourceUtils: ResourceUtils,
        imageUrl: String
    ) {
        val request = ImageRequest.Builder(resourceUtils.context).data(imageUrl).build()
        Coil.imageLoader(resourceUtils.context).enqueue(request).job.await()
    }
}
