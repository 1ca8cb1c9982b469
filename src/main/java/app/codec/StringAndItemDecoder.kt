/*
 * Builds LikeVideoMutation.Lesson from __typename and a video object read by ObjectOnlyMapper.
 * video may be null, but __typename may not.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

internal object StringAndItemDecoder : (ResponseReader) -> LikeVideoMutation.Lesson {
        override fun invoke(reader: ResponseReader): LikeVideoMutation.Lesson =
            LikeVideoMutation.Lesson(__typename = reader.readString(LikeVideoMutation.Lesson.fields[0])!!,
                    video = reader.readObject(LikeVideoMutation.Lesson.fields[1], ObjectOnlyMapper))
}
