/*
 * Decodes each list item as an object, making a new CompositeRecordDecoder for every call and
 * passing it to readObject.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list item as a [CompositeRecordQuery.CompositeRecord].
 */
object ResultMapper : (ResponseReader.ListItemReader) -> CompositeRecordQuery.CompositeRecord {
    override operator fun invoke(reader: ResponseReader.ListItemReader): CompositeRecordQuery.CompositeRecord =
        reader.readObject(CompositeRecordDecoder())
}
