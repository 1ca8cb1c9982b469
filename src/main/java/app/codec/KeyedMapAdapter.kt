package app.codec

import app.codec.LikeQuizMutation.AsLessonQuizLikeData
import com.apollographql.apollo.api.internal.ResponseReader


public object KeyedMapAdapter : (ResponseReader) -> AsLessonQuizLikeData {
  override fun invoke(reader: ResponseReader): AsLessonQuizLikeData {
    val fields = AsLessonQuizLikeData.responseFields
    // The typename comes from responseFields[0] and the quiz object from responseFields[1] via
    // QuizReactionMapper.
    return AsLessonQuizLikeData(
        __typename = reader.readString(fields[0])!!,
        quiz = reader.readObject(fields[1], QuizReactionMapper)!!,
    )
  }
}
