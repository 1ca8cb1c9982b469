/*
 * Reads VideoCommentChildrenQuery.AsVideo from three fields in FIELDS order. These are the
 * typename, an inline-built CanCreateComment (a string, then a boolean, from its own FIELDS) and a
 * comment read with CourseDetailMapper. Every value is forced non-null, so any missing one throws
 * a NullPointerException.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object LocaleReader : Function1<ResponseReader, VideoCommentChildrenQuery.AsVideo> {
    override fun invoke(reader: ResponseReader): VideoCommentChildrenQuery.AsVideo {
        val fields = VideoCommentChildrenQuery.AsVideo.FIELDS
        val typename = reader.readString(fields[0])!!
        val canCreateComment = reader.readObject(fields[1]) { c ->
            VideoCommentChildrenQuery.CanCreateComment(
                c.readString(VideoCommentChildrenQuery.CanCreateComment.FIELDS[0])!!,
                c.readBoolean(VideoCommentChildrenQuery.CanCreateComment.FIELDS[1])!!
            )
        }!!

        val comment = reader.readObject<VideoCommentChildrenQuery.Comment>(fields[2], CourseDetailMapper)!!
        return VideoCommentChildrenQuery.AsVideo(typename, canCreateComment, comment)
    }
}
