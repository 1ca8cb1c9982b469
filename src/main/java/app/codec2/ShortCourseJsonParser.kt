/*
 * Exposes ShortCourse.fromReader as a reader-to-ShortCourse function for use as a mapper.
 */
package app.codec2

import app.graphql.ShortCourse
import com.apollographql.apollo.api.internal.ResponseReader

object ShortCourseJsonParser: (ResponseReader) -> ShortCourse {
    override fun invoke(reader: ResponseReader): ShortCourse {
        return ShortCourse.fromReader(reader)
    }
}
