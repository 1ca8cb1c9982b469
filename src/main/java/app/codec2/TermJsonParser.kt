/*
 * Builds a Term from a response reader, reading its FIELDS by index and in order: typename, id,
 * chapters, name and study guides.
 */
package app.codec2

import app.graphql.SubscriptionOptionReader
import app.graphql.DiscountReader
import app.graphql.Term
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object TermJsonParser: (ResponseReader) -> Term {
    override fun invoke(reader: ResponseReader): Term {
        // Every field is required: a null value, a null list or a null list item throws through
        // !!.
        return Term(
            __typename = reader.readString(Term.FIELDS[0])!!,
            id = reader.readCustomType<String>(Term.FIELDS[1] as ResponseField.CustomTypeField)!!,
            chapters = reader.readList(Term.FIELDS[2]) { item -> item.readObject(SubscriptionOptionReader) }!!.map { reader ->
                reader!!
            },
            name = reader.readString(Term.FIELDS[3])!!,
            studyGuides = reader.readList(Term.FIELDS[4], DiscountReader)!!.map { reader ->
                reader!!
            }
        )
    }
}
