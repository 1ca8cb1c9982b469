package app.codec2

import app.graphql.Lesson

object ComplexRecordReader : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val reader = p1 as i5.o_2
        val companion = LessonQuery.Lesson.Companion
        val fields = LessonQuery.Lesson.fields
        val field0 = fields[0]
        // Only __typename is required. Index 1 of fields is not read; the fragment uses
        // LessonFragments.fields[0] instead.
        val typename = reader.f(field0)!!
        val companion2 = LessonQuery.Lesson.LessonFragments.Companion
        val lessonField = LessonQuery.Lesson.LessonFragments.fields[0]
        // The lesson fragment and both problem variants are optional: without !! a missing one
        // stays null.
        val lesson = reader.e(lessonField, ListRecordReader)
        val lessonFragments = LessonQuery.Lesson.LessonFragments(lesson = lesson as Lesson?)
        val field2 = fields[2]
        val notAuthorizedProblem = reader.e(field2, TypedRecordReader)
        val field3 = fields[3]
        val notFoundProblem = reader.e(field3, NestedRecordReader4)
        return LessonQuery.Lesson(
            __typename = typename,
            lessonFragments = lessonFragments,
            AsNotAuthorizedProblem = notAuthorizedProblem as LessonQuery.AsNotAuthorizedProblem?,
            AsNotFoundProblem = notFoundProblem as LessonQuery.AsNotFoundProblem?
        )
    }
}
