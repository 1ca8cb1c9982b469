package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only the first field is forced non-null; null there throws.
 */
object LessonDataMapper : (ResponseReader) -> VideoQuery.Video {
    override fun invoke(responseReader: ResponseReader): VideoQuery.Video = VideoQuery.Video(
        responseReader.readString(VideoQuery.Video.FIELDS[0])!!,
        responseReader.readFragment(VideoQuery.Video.FIELDS[1], LocaleReader),
        responseReader.readFragment(VideoQuery.Video.FIELDS[2], NamedEntityReader)
    )
}
