/*
 * Reads each Education list item as a nested object and decodes it with a new
 * OptionalRecordDecoder.
 */
package app.codec2

import app.codec2.ShopFiltersQuery.Education
import com.apollographql.apollo.api.internal.ResponseReader

public class NestedRecordReader : Function1<ResponseReader.ListItemReader, Education> {
    override fun invoke(reader: ResponseReader.ListItemReader): Education {
        return reader.readObject(OptionalRecordDecoder())
    }
}
