/*
 * Builds ResultOperation.Data from __typename and a nested result object decoded by
 * NamedCountAdapter. Only __typename must be non-null; result may stay null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object StringAndDataDecoder :
        (ResponseReader) -> ResultOperation.Data {
    override fun invoke(reader: ResponseReader): ResultOperation.Data =
            ResultOperation.Data(__typename = reader.readString(ResultOperation.Data.fields[0])!!,
                    result = reader.readObject(ResultOperation.Data.fields[1], NamedCountAdapter))
}
