/*
 * Builds a TermQuery.Term and wraps the term fragment from TermJsonParser in Fragments; only term
 * may be null.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

val LabeledValueReader = { reader: ResponseReader ->
  TermQuery.Term(
    typename = reader.readString(TermQuery.Term.FIELDS[0])!!,
    fragments = TermQuery.Term.Fragments(
      term = reader.readFragment(TermQuery.Term.Fragments.FIELDS[0], TermJsonParser)
    )
  )
}
