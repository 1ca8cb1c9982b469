package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads one list element as a [FieldOperation.Field] object. */
object FieldReader : (ResponseReader.ListItemReader) -> FieldOperation.Field {
    /**
     * Each element is an object whose fields FieldObjectReader decodes.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): FieldOperation.Field =
        reader.readObject(FieldObjectReader)
}
