/*
 * Decodes ExitQuizMutation.Lesson from a reader. A missing __typename throws through !!, and quiz,
 * read through ReadKeyedValue, may be null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object OnboardingMapper : Function1<ResponseReader, ExitQuizMutation.Lesson> {
    override fun invoke(reader: ResponseReader): ExitQuizMutation.Lesson {
        return ExitQuizMutation.Lesson(
            __typename = reader.readString(
                field = ExitQuizMutation.Lesson.FIELDS[0]
            )!!,
            quiz = reader.readObject(
                ExitQuizMutation.Lesson.FIELDS[1],
                ReadKeyedValue
            )
        )
    }
}
