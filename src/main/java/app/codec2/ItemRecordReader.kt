package app.codec2

import app.graphql.ShortCourse

object ItemRecordReader : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val reader = p1 as i5.o_2
        val companion = CoursesQuery.RecommendedCourse.Companion
        val typenameField = CoursesQuery.RecommendedCourse.FIELDS[0]
        val typename = reader.f(typenameField)!!
        val companion2 = CoursesQuery.RecommendedCourse.Fragments.Companion
        // The fragment field comes from POSSIBLE_TYPES[0], not a FIELDS list. ShortCourse is
        // required: null throws, and a non-ShortCourse value throws ClassCastException.
        val shortCourseField = CoursesQuery.RecommendedCourse.Fragments.POSSIBLE_TYPES[0]
        val shortCourse = reader.e(shortCourseField, DescriptorReader)!!
        return CoursesQuery.RecommendedCourse(
            __typename = typename,
            fragments = CoursesQuery.RecommendedCourse.Fragments(
                shortCourse = shortCourse as ShortCourse
            )
        )
    }
}
