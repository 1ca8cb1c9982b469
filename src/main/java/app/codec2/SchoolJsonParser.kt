package app.codec2

import app.graphql.School
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps School.invoke as a mapper. The result is typed Any, so callers must cast it.
 */
object SchoolJsonParser: (ResponseReader) -> School {
    override fun invoke(reader: ResponseReader): School {
        return School.invoke(reader)
    }
}
