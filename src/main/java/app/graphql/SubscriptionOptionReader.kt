/*
 * Builds Term.Chapter from its required string and a required fragment. SubscriptionOptionsReader
 * decodes that fragment into a Chapter, which is wrapped in Term.Chapter.Fragments.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubscriptionOptionReader : Function1<ResponseReader, Term.Chapter> {

  private fun fromReader(r: ResponseReader) = Term.Chapter(
    r.readString(Term.Chapter.FIELDS[0])!!,
    Term.Chapter.Fragments(
      r.readFragment(Term.Chapter.Fragments.FIELDS[0], SubscriptionOptionsReader)!!
    )
  )

  override operator fun invoke(r: ResponseReader): Term.Chapter {
    return fromReader(r)
  }
}
