package app.codec

import app.graphql.QuizPassingQuestions
import app.query.FieldReader

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object WrappedRecordDecoder : Function1<FieldReader, PassingQuestions?> {
    operator override fun invoke(reader: FieldReader): PassingQuestions? {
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
