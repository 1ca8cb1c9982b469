/*
 * Builds LikeQuizMutation.Data from a response by reading its lesson object.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class QuizDataMapper : ResponseFieldMapper<LikeQuizMutation.Data> {
    override fun map(responseReader: ResponseReader): LikeQuizMutation.Data =
        LikeQuizMutation.Data.Companion.let { companion ->
            val lesson = responseReader.readObject<LikeQuizMutation.Lesson>(companion.responseFields.get(0), ExitQuizReader)
            LikeQuizMutation.Data(lesson)
        }
}
