/*
 * Video-frame fetcher for Uris: it accepts a Uri whose last path segment ends in a video extension
 * and whose scheme is not http or https. It keys each Uri by its full string.
 */
package media.fetch

import android.content.ContentResolver
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

class UriMediaFetcher(val context: Context) : MediaMetadataFetcher<Uri>(context) {

    /**
     * A Uri with no path segments gives null, which fails the == true check, so the Uri is
     * rejected.
     */
    override fun isSupported(data: Uri) =
        data.lastPathSegment?.let { VIDEO_EXTENSIONS.any { e -> it.endsWith(e, ignoreCase = true) } } == true
                && data.scheme !in URL_SCHEMES

    override fun keyFor(data: Uri) = data.toString()

    override fun prepareRetriever(retriever: MediaMetadataRetriever, data: Uri) {
        // file:///android_asset/... URIs are opened from the app's assets
        if (data.scheme == ContentResolver.SCHEME_FILE && data.pathSegments.firstOrNull() == "android_asset") {
            val path = data.pathSegments.drop(1).joinToString(separator = "/")
            context.assets.openFd(path).use {
                retriever.setDataSource(it.fileDescriptor, it.startOffset, it.length)
            }
        } else {
            // Content and other non-asset Uris are resolved by the retriever through the context.
            retriever.setDataSource(context, data)
        }
    }

}
