/*
 * Builds a ShortLessonQuery.LessonField from a reader. Only __typename is forced non-null. The
 * value read from the LessonFragments field list and the fragments read from RESPONSE_FIELDS
 * indexes 2 and 3 are passed on as read, without !!.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object QuizPassingQuestionMapper : Function1<ResponseReader, ShortLessonQuery.LessonField> {
    override fun invoke(reader: ResponseReader): ShortLessonQuery.LessonField {
        return ShortLessonQuery.LessonField(
            __typename = reader.readString(ShortLessonQuery.LessonField.RESPONSE_FIELDS[0])!!,
            lessonFragments = ShortLessonQuery.LessonField.LessonFragments(reader.readFragment(ShortLessonQuery.LessonField.LessonFragments.RESPONSE_FIELDS[0], LessonFragmentReader)),
            asNotAuthorizedProblem = reader.readFragment(ShortLessonQuery.LessonField.RESPONSE_FIELDS[2], ConfigResponseAdapter),
            asNotFoundProblem = reader.readFragment(ShortLessonQuery.LessonField.RESPONSE_FIELDS[3], WrappedBlockAdapter)
        )
    }
}
