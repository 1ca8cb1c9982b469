/*
 * Builds a LastOpenedMaterial.AsQuiz by reading __typename from FIELDS[0] and then the
 * shortContent fragment through UserReader2.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/* ktlint-disable */
internal object LastOpenedQuizReader : (ResponseReader) -> LastOpenedMaterial.AsQuiz {
  override fun invoke(reader: ResponseReader): LastOpenedMaterial.AsQuiz {
    // A null __typename makes the !! throw, but shortContent is passed on without a null check.
    return LastOpenedMaterial.AsQuiz(
        typename = reader.readString(LastOpenedMaterial.AsQuiz.FIELDS[0])!!,
        fragments = LastOpenedMaterial.AsQuiz.Fragments(
            shortContent = reader.readFragment(LastOpenedMaterial.AsQuiz.Fragments.FIELDS[0], UserReader2)
        )
    )
  }
}
