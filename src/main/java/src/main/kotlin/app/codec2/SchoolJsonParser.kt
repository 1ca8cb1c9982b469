package app.codec2

import app.graphql.School
import app.query.FieldReader

/**
 * Wraps School.fromReader as a mapper. The result is typed Any, so callers must cast it.
 */
object SchoolJsonParser: (FieldReader) -> Any {
    override fun invoke(reader: FieldReader): Any {
        return School.fromReader(reader)
    }
}
