/*
 * Builds a LessonQuery.Lesson from one response object. It reads the typename at index 0, then
 * three fragment slots, each through its own reader, and packs them into the result. Only the
 * typename is required. The three fragment reads carry no !!, so each may yield null, which the
 * nullable casts pass through.
 */
package app.codec2

import app.graphql.Lesson
import com.apollographql.apollo.api.internal.ResponseReader

object ComplexRecordReader : (ResponseReader) -> LessonQuery.Lesson {
    override fun invoke(reader: ResponseReader): LessonQuery.Lesson {
        val companion = LessonQuery.Lesson.Companion
        val fields = LessonQuery.Lesson.FIELDS
        val field0 = fields[0]
        val typename = reader.readString(field0)!!
        val companion2 = LessonQuery.Lesson.Fragments.Companion
        val lessonField = LessonQuery.Lesson.Fragments.FIELDS[0]
        // The Lesson's own FIELDS list is read at indices 0, 2 and 3. The lesson fragment uses
        // index 0 of the separate Fragments.FIELDS list.
        val lesson = reader.readFragment(lessonField, ListRecordReader)
        val lessonFragments = LessonQuery.Lesson.Fragments(lesson = lesson as Lesson?)
        val field2 = fields[2]
        val notAuthorizedProblem = reader.readFragment(field2, TypedRecordReader)
        val field3 = fields[3]
        val notFoundProblem = reader.readFragment(field3, LessonNotFoundProblemReader)
        return LessonQuery.Lesson(
            __typename = typename,
            fragments = lessonFragments,
            asNotAuthorizedProblem = notAuthorizedProblem as LessonQuery.AsNotAuthorizedProblem?,
            asNotFoundProblem = notFoundProblem as LessonQuery.AsNotFoundProblem?
        )
    }
}
