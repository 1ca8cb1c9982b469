/*
 * Builds a Video.StreamManifest. The typename is forced non-null, while dash is passed through as
 * read, so it may be null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object VideoStreamManifestReader : Function1<ResponseReader, Video.StreamManifest> {
    override fun invoke(reader: ResponseReader): Video.StreamManifest {
        val fieldArray = Video.StreamManifest.FIELDS
        return Video.StreamManifest(
            reader.readString(fieldArray[0])!!,
            reader.readString(fieldArray[1])
        )
    }
}
