package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the LessonVideoLikeData branch of the like result: its typename and the liked video.
 */
object AsLessonVideoLikeDataReader : (ResponseReader) -> LikeVideoMutation.AsLessonVideoLikeData {
    override fun invoke(reader: ResponseReader): LikeVideoMutation.AsLessonVideoLikeData =
        LikeVideoMutation.AsLessonVideoLikeData(
            reader.readString(LikeVideoMutation.AsLessonVideoLikeData.fields[0])!!,
            reader.readObject(LikeVideoMutation.AsLessonVideoLikeData.fields[1], ResourceKeyReader)!!
        )
}
