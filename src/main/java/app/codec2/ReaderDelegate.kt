/*
 * Wraps ShortCourse.fromReader as a function object for callers that take a reader-to-ShortCourse
 * mapper.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.ShortCourse

object ReaderDelegate : Function1<ResponseReader, ShortCourse> {
    override fun invoke(reader: ResponseReader): ShortCourse {
        return ShortCourse.fromReader(reader)
    }
}
