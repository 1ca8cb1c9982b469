/*
 * Builds a VideoCommentChildrenQuery.Video from a response reader: the first field is read as a
 * required string, and the next two are read as fragments through LocaleReader and
 * NamedEntityReader.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object LessonDataMapper : (ResponseReader) -> VideoCommentChildrenQuery.Video {
    override fun invoke(responseReader: ResponseReader): VideoCommentChildrenQuery.Video = VideoCommentChildrenQuery.Video(
        responseReader.readString(VideoCommentChildrenQuery.Video.FIELDS[0])!!,
        responseReader.readFragment(VideoCommentChildrenQuery.Video.FIELDS[1], LocaleReader),
        responseReader.readFragment(VideoCommentChildrenQuery.Video.FIELDS[2], NamedEntityReader)
    )
}
