package app.codec2

import app.graphql.ShortCourse
import app.query.FieldReader

/**
 * Wraps ShortCourse.fromReader as a mapper. The result is typed Any, so callers must cast it.
 */
object ShortCourseJsonParser: (FieldReader) -> Any {
    override fun invoke(reader: FieldReader): Any {
        return ShortCourse.fromReader(reader)
    }
}
