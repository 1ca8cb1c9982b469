/*
 * Reads Quiz.Passing: the required __typename, then one fragment parsed by ProductReaderFunction
 * and wrapped in Fragments. A null from either read throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object PassingReader : Function1<ResponseReader, Quiz.Passing> {
  override fun invoke(reader: ResponseReader): Quiz.Passing {
    val __typename = reader.readString(Quiz.Passing.FIELDS[0])!!
    val passing = reader.readFragment(Quiz.Passing.Fragments.FIELDS[0], ProductReaderFunction)!!
    val fragments = Quiz.Passing.Fragments(passing)
    return Quiz.Passing(__typename, fragments)
  }
}
