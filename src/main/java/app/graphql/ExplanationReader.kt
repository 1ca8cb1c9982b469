/*
 * Reads a TermAction.EndTerm: a required __typename, then an optional AsFinishTermAlert object
 * read with ScalarPairReader and passed on as null when absent.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ExplanationReader : Function1<ResponseReader, TermAction.EndTerm> {
  override fun invoke(reader: ResponseReader): TermAction.EndTerm {
    val a = reader.readString(TermAction.EndTerm.FIELDS[0])!!
    val b = reader.readObject<TermAction.AsFinishTermAlert>(TermAction.EndTerm.FIELDS[1], ScalarPairReader)
    return TermAction.EndTerm(a, b)
  }
}
