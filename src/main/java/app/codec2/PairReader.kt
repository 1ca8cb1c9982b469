/*
 * Reads ContentByQrCodeQuery.AsVideo the same way NamedPairReader reads the quiz variant:
 * typename, an id custom scalar, then a lesson object, here parsed by InfoReaderTwo. Every field
 * ends in !!, so any null throws NullPointerException.
 */
package app.codec2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object PairReader : (ResponseReader) -> ContentByQrCodeQuery.AsVideo {
    override fun invoke(reader: ResponseReader): ContentByQrCodeQuery.AsVideo {
        val companion = ContentByQrCodeQuery.AsVideo.Companion
        val fields = ContentByQrCodeQuery.AsVideo.FIELDS

        val field0 = fields[0]
        val typename = reader.readString(field0)!!

        val field1 = fields[1]
        // FIELDS[1] must be a CustomTypeField, or this cast throws ClassCastException.
        val customTypeField = field1 as ResponseField.CustomTypeField
        val customValue = reader.readCustomType<String>(customTypeField)!!
        val id = customValue as String

        val field2 = fields[2]
        val lesson = reader.readObject(field2, InfoReaderTwo)!!

        return ContentByQrCodeQuery.AsVideo(typename, id, lesson)
    }
}
