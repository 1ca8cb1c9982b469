package media.fetch

import android.content.Context
import android.media.MediaMetadataRetriever
import bitmap.BitmapPool
import decode.DataSource
import decode.DecodeOptions
import size.RequestSize
import videoframe.ImageEngine

/**
 * A [DataFetcher] that supports fetching video frames using [MediaMetadataRetriever].
 *
 * @param T the type of data supported by this fetcher. E.g, [File], [Uri], etc.
 */
abstract class MediaMetadataFetcher<T : Any>(context: Context) : DataFetcher<T> {

    companion object {
        /**
         * Subclasses compare these as case-insensitive name suffixes.
         */
        val VIDEO_EXTENSIONS = arrayOf(".3gp", ".mkv", ".mp4", ".ts", ".webm")
        val URL_SCHEMES = arrayOf("http", "https")
    }
    val loader = ImageEngine(context, 6)

    abstract fun prepareRetriever(retriever: MediaMetadataRetriever, data: T)

    override suspend fun fetch(
        pool: BitmapPool,
        data: T,
        key: RequestSize,
        options: DecodeOptions
    ): FetchResult {
        // A new retriever is made on every call. The finally block releases it whether preparation
        // or decoding succeeds or throws, so a failing source never leaks it.
        val retriever = MediaMetadataRetriever()
        try {
            // Subclasses set the data source here. Any exception reaches the caller after the
            // retriever has been released.
            prepareRetriever(retriever, data)
            val bitmap = loader.decode(pool, retriever, key, options)
            return DrawableDataResult(bitmap.drawable, bitmap.isSampled, DataSource.DISK)
        } finally {
            retriever.release()
        }
    }

}
