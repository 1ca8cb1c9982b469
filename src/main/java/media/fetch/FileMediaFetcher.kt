/*
 * Video-frame fetcher for local files: it accepts names ending in a known video extension and
 * points the retriever at the file path.
 */
package media.fetch

import android.content.Context
import android.media.MediaMetadataRetriever
import java.io.File

class FileMediaFetcher(context: Context) : MediaMetadataFetcher<File>(context) {

    override fun isSupported(data: File) =
        VIDEO_EXTENSIONS.any { data.name.endsWith(it, ignoreCase = true) }

    /**
     * Adding lastModified to the key means a file rewritten at the same path gets a new key.
     */
    override fun keyFor(data: File) = "${data.path}:${data.lastModified()}"

    override fun prepareRetriever(retriever: MediaMetadataRetriever, data: File) {
        retriever.setDataSource(data.path)
    }

}
