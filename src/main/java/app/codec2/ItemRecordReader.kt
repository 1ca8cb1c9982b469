/*
 * Reads one CoursesQuery.RecommendedCourse. The typename comes from index 0 of the course's
 * POSSIBLE_TYPES, and a ShortCourse fragment comes through ShortCourseAdapter from index 0 of the
 * Fragments POSSIBLE_TYPES. Both reads are required: a null throws NullPointerException, and a
 * fragment of another type throws ClassCastException at the cast.
 */
package app.codec2

import app.graphql.ShortCourse
import com.apollographql.apollo.api.internal.ResponseReader

object ItemRecordReader : (ResponseReader) -> CoursesQuery.RecommendedCourse {
    override fun invoke(reader: ResponseReader): CoursesQuery.RecommendedCourse {
        val companion = CoursesQuery.RecommendedCourse.Companion
        val typenameField = CoursesQuery.RecommendedCourse.POSSIBLE_TYPES[0]
        val typename = reader.readString(typenameField)!!
        val companion2 = CoursesQuery.RecommendedCourse.Fragments.Companion
        val shortCourseField = CoursesQuery.RecommendedCourse.Fragments.POSSIBLE_TYPES[0]
        val shortCourse = reader.readFragment(shortCourseField, ShortCourseAdapter)!!
        return CoursesQuery.RecommendedCourse(
            __typename = typename,
            fragments = CoursesQuery.RecommendedCourse.Fragments(
                shortCourse = shortCourse as ShortCourse
            )
        )
    }
}
