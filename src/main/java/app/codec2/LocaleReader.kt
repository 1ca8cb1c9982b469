package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * All three fields are forced with !!, so a null __typename, canCreateComment or comment throws
 * NullPointerException. Indices follow FIELDS.
 */
object LocaleReader : Function1<ResponseReader, VideoCommentChildrenQuery.AsVideo> {
    override fun invoke(reader: ResponseReader): VideoCommentChildrenQuery.AsVideo {
        val fields = VideoCommentChildrenQuery.AsVideo.FIELDS
        val typename = reader.readString(fields[0])!!
        val canCreateComment = reader.readObject<VideoCommentChildrenQuery.CanCreateComment>(fields[1], FlaggedRecordReader2)!!

        val comment = reader.readObject<VideoCommentChildrenQuery.Comment>(fields[2], CourseDetailMapper)!!
        return VideoCommentChildrenQuery.AsVideo(typename, canCreateComment, comment)
    }
}
