package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.QuizPassingQuestions

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object WrappedRecordDecoder : Function1<ResponseReader, PassingQuestions?> {
    operator override fun invoke(reader: ResponseReader): PassingQuestions? {
        val __typename = reader.readString(PassingQuestions.FIELDS[0])!!
        // Reads from the Fragments type's own FIELDS, not PassingQuestions.FIELDS; a null result
        // fails the cast.
        val fragments =
            PassingQuestions.Fragments(reader.readObject(PassingQuestions.Fragments.FIELDS[0],
                ViewerMapper) as QuizPassingQuestions)
        return PassingQuestions(
            __typename = __typename,
            fragments = fragments,
        )
    }
}
