package app.codec2

import app.graphql.Video
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps Video.read as a function value so it can be passed wherever a reader function is
 * expected.
 */
object ValueReader : Function1<ResponseReader, Video> {
    override fun invoke(reader: ResponseReader): Video {
        return Video.read(reader)
    }
}
