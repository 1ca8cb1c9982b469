/*
 * Reads DrabeRexCommentChildrenQuery.Lesson: a required string at field 0, then two fragments
 * decoded by EntryMapper and CourseGradeMapper. Neither fragment is forced with !!, so both may be
 * null.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object LinkMapper : (ResponseReader) -> DrabeRexCommentChildrenQuery.Lesson {
    override operator fun invoke(reader: ResponseReader): DrabeRexCommentChildrenQuery.Lesson {
        val f = DrabeRexCommentChildrenQuery.Lesson.FIELDS
        return DrabeRexCommentChildrenQuery.Lesson(
            reader.readString(f[0])!!,
            reader.readFragment(f[1], EntryMapper),
            reader.readFragment(f[2], CourseGradeMapper),
        )
    }
}
