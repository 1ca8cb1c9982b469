/*
 * Reads the Video branch of VideoCommentsQuery: typename, canCreateComment through
 * CompletionReader, the comment count and the comments page through HomeSectionMapper.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object DaRecordReader : Function1<ResponseReader, VideoCommentsQuery.AsVideo> {
    override fun invoke(reader: ResponseReader): VideoCommentsQuery.AsVideo {
        // Each index must pick its matching entry in AsVideo.fields.
        val fields = VideoCommentsQuery.AsVideo.fields
        // All four fields are required, so a null from the reader throws.
        return VideoCommentsQuery.AsVideo(
            typename = reader.readString(fields[0])!!,
            canCreateComment = reader.readObject(fields[1], CompletionReader)!!,
            commentsCount = reader.readInt(fields[2])!!,
            comments = reader.readObject(fields[3], HomeSectionMapper)!!
        )
    }
}
