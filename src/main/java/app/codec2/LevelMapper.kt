/*
 * Reads a ContentByQrCodeQuery.Course1 made of __typename and id, both required. The id field is
 * cast to CustomTypeField so that readCustomType can turn it into a String.
 */
package app.codec2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader


object LevelMapper : Function1<ResponseReader, ContentByQrCodeQuery.Course1> {
    override fun invoke(reader: ResponseReader): ContentByQrCodeQuery.Course1 {
        return ContentByQrCodeQuery.Course1(
            __typename=reader.readString(ContentByQrCodeQuery.Course1.FIELDS[0])!!,
            id=reader.readCustomType<String>(ContentByQrCodeQuery.Course1.FIELDS[1] as ResponseField.CustomTypeField)!!)
    }
}
