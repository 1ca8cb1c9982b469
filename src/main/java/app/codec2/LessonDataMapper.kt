package app.codec2

/**
 * Only the first field is forced non-null; null there throws.
 */
object LessonDataMapper : (i5.o_2) -> VideoQuery.Video {
    override fun invoke(responseReader: i5.o_2): VideoQuery.Video = VideoQuery.Video(
        responseReader.f(VideoQuery.Video.FIELDS[0])!!,
        responseReader.e(VideoQuery.Video.FIELDS[1], LocaleReader),
        responseReader.e(VideoQuery.Video.FIELDS[2], NamedEntityReader)
    )
}
