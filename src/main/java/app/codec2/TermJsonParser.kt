package app.codec2

import app.graphql.DiscountReader
import app.graphql.SubscriptionOptionChapterReader
import app.graphql.Term
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the Term fragment in FIELDS order; both lists and every item in them are required.
 */
object TermJsonParser : (ResponseReader) -> Term {
  override fun invoke(reader: ResponseReader): Term = Term(
    reader.readString(Term.FIELDS[0])!!,
    reader.readCustomType<String>(Term.FIELDS[1] as ResponseField.CustomTypeField)!!,
    reader.readList(Term.FIELDS[2], SubscriptionOptionChapterReader)!!.map { it!! },
    reader.readString(Term.FIELDS[3])!!,
    reader.readList(Term.FIELDS[4], DiscountReader)!!.map { it!! }
  )
}
