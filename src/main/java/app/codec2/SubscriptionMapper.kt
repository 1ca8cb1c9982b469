package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object SubscriptionMapper : Function1<ResponseReader, VideoCommentsQuery.Video> {
    override fun invoke(reader: ResponseReader): VideoCommentsQuery.Video {
        val _f0 = reader.f(VideoCommentsQuery.Video.fields[0])!!
        // Only __typename is asserted. Both branches stay nullable, so a type matching neither
        // branch maps with both set to null.
        return VideoCommentsQuery.Video(
          __typename = _f0,
          asVideo = reader.e<VideoCommentsQuery.AsVideo>(VideoCommentsQuery.Video.fields[1], DaRecordReader),
          asNotFoundProblem = reader.e<VideoCommentsQuery.AsNotFoundProblem>(VideoCommentsQuery.Video.fields[2], ItemWrapperReader)
        )
    }
}
