package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

// Reads a Thumbnail object from the response
object ProductMapper : Lambda<Thumbnail>(1), (ResponseReader) -> Thumbnail {
    /**
     * Single shared instance, usable wherever a (ResponseReader) -> Thumbnail is expected.
     */
    override fun invoke(reader: ResponseReader): Thumbnail {
        return Thumbnail.invoke(reader)
    }
}
