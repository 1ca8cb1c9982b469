/*
 * Turns one Quiz selection into a RemoveUserReactionQuizMutation.Quiz from a required __typename
 * and a nested object read by MultiFieldDecoder.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

// Reads a Quiz object of the RemoveUserReactionQuiz response.
object RemoveUserReactionQuizReader : (ResponseReader) -> RemoveUserReactionQuizMutation.Quiz {
    override fun invoke(reader: ResponseReader): RemoveUserReactionQuizMutation.Quiz {
        val fields = RemoveUserReactionQuizMutation.Quiz.RESPONSE_FIELDS
        // The !! throws a NullPointerException when no __typename is read.
        val __typename = reader.readString(fields[0])!!
        val content = reader.readObject(fields[1], MultiFieldDecoder)
        return RemoveUserReactionQuizMutation.Quiz(__typename, content)
    }
}
