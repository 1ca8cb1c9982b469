/*
 * Reads ContentByQrCodeQuery.AsQuiz from three fields in order: typename, an id custom scalar, and
 * a lesson object parsed by ProgressInfoReader. Every read ends in !!, so a null in any field
 * throws NullPointerException.
 */
package app.codec2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object NamedPairReader : (ResponseReader) -> ContentByQrCodeQuery.AsQuiz {
    override fun invoke(reader: ResponseReader): ContentByQrCodeQuery.AsQuiz {
        val companion = ContentByQrCodeQuery.AsQuiz.Companion
        val fields = ContentByQrCodeQuery.AsQuiz.FIELDS

        val field0 = fields[0]
        val typename = reader.readString(field0)!!

        val field1 = fields[1]
        // FIELDS[1] must be a CustomTypeField, or this cast throws ClassCastException.
        val customTypeField = field1 as ResponseField.CustomTypeField
        val customValue = reader.readCustomType<String>(customTypeField)!!
        val id = customValue as String

        val field2 = fields[2]
        val lesson = reader.readObject(field2, ProgressInfoReader)!!

        return ContentByQrCodeQuery.AsQuiz(typename, id, lesson)
    }
}
