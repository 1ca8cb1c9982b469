package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The typename and the thumbnail fragment, read through lesson_thumbnailFieldMapper, are both required. A
 * null in either throws.
 */
object ThumbnailReader : Function1<ResponseReader, Video.Thumbnail> {
    override fun invoke(reader: ResponseReader): Video.Thumbnail {
        val fieldArray = Video.Thumbnail.FIELDS
        return Video.Thumbnail(
            reader.readString(fieldArray[0])!!,
            Video.Thumbnail.Fragments(
                reader.readFragment(
                    Video.Thumbnail.Fragments.FIELDS[0],
                    lesson_thumbnailFieldMapper
                )!!
            )
        )
    }
}
