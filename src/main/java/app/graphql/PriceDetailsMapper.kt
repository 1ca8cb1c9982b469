/*
 * Reads an AsVideoExplanation from a response reader, taking fields in FIELDS order and building
 * its nested StreamManifest inline.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object PriceDetailsMapper : Function1<ResponseReader, QuestionExplanation.AsVideoExplanation> {
    override fun invoke(reader: ResponseReader): QuestionExplanation.AsVideoExplanation {
        val fields = QuestionExplanation.AsVideoExplanation.FIELDS
        // Fields 0 to 4 are required and throw if absent, while fields 5 and 6 may be null. The
        // manifest's second string is also optional.
        return QuestionExplanation.AsVideoExplanation(
                reader.readString(fields[0])!!,
                reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
                reader.readString(fields[2])!!,
                reader.readObject(fields[3]) { r ->
                    QuestionExplanation.StreamManifest(r.readString(QuestionExplanation.StreamManifest.FIELDS[0])!!,
                            r.readString(QuestionExplanation.StreamManifest.FIELDS[1]))
                }!!,
                reader.readInt(fields[4])!!,
                reader.readInt(fields[5]),
                reader.readInt(fields[6])
        )
    }
}
