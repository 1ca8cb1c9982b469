/*
 * Reads a LikeQuizMutation.Quiz from a response. The typename is required, and the nullable like
 * object is read with ReadFivePartRecord.
 */
package app.codec

import app.codec.LikeQuizMutation.Like
import app.codec.LikeQuizMutation.Quiz

import com.apollographql.apollo.api.internal.ResponseReader

object SessionMapper : Function1<ResponseReader, Quiz> {
    override fun invoke(reader: ResponseReader) = Quiz(
            __typename = reader.readString(Quiz.responseFields[0])!!,
            like = reader.readObject<Like>(Quiz.responseFields[1], ReadFivePartRecord::invoke)
    )
}
