/*
 * Reads a VideoCommentsQuery.Video as a type name plus two optional branches, a video and a
 * not-found problem, each read through its own fragment reader.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object SubscriptionMapper : Function1<ResponseReader, VideoCommentsQuery.Video> {
    override fun invoke(reader: ResponseReader): VideoCommentsQuery.Video {
        val _f0 = reader.readString(VideoCommentsQuery.Video.fields[0])!!
        // Only the type name is required; either branch can come back null.
        return VideoCommentsQuery.Video(
          typename = _f0,
          asVideo = reader.readFragment<VideoCommentsQuery.AsVideo>(VideoCommentsQuery.Video.fields[1], DaRecordReader),
          asNotFoundProblem = reader.readFragment<VideoCommentsQuery.AsNotFoundProblem>(VideoCommentsQuery.Video.fields[2], ItemWrapperReader)
        )
    }
}
