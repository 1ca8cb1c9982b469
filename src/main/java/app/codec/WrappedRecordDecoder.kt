/*
 * Decodes Passing1 from a typename and a QuizPassingQuestions fragment, which ViewerMapper reads
 * and Passing1.Fragments wraps.
 */
package app.codec

import app.codec.StartQuizMutation.Passing1
import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.QuizPassingQuestions

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object WrappedRecordDecoder : Function1<ResponseReader, Passing1> {
    operator override fun invoke(reader: ResponseReader): Passing1 {
        // Passing1.FIELDS[0] holds the typename. Its read is asserted non-null, so a missing
        // typename throws before the fragment is read.
        val __typename = reader.readString(Passing1.FIELDS[0])!!
        // Reads from the Fragments type's own FIELDS, not Passing1.FIELDS; a null result
        // fails the cast.
        val fragments =
            Passing1.Fragments(reader.readFragment(Passing1.Fragments.FIELDS[0],
                ViewerMapper) as QuizPassingQuestions)
        return Passing1(
            __typename = __typename,
            fragments = fragments,
        )
    }
}
