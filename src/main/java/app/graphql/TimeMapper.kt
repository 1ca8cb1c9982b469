/*
 * Wraps ShortCourse.fromReader as a function from a ResponseReader to a ShortCourse.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object TimeMapper : Function1<ResponseReader, ShortCourse> {
    override fun invoke(responseReader: ResponseReader): ShortCourse {
        return ShortCourse.fromReader(responseReader)
    }
}
