/*
 * Reads a StartQuizMutation.Query by taking the typename, then reading the object at the second
 * field through MappedEntryAdapter. Both must be non-null, or the assertions throw.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object StartQuizQueryMapper : (ResponseReader) -> StartQuizMutation.Query {
  override fun invoke(reader: ResponseReader): StartQuizMutation.Query {
    val f0 = reader.readString(StartQuizMutation.Query.FIELDS[0])!!
    val f1 = reader.readObject(
        StartQuizMutation.Query.FIELDS[1], MappedEntryAdapter
    )

    return StartQuizMutation.Query(f0 ,f1!!)
  }
}
