/*
 * Decodes UnlikeCommentMutation.Lesson: a required type name and a nested Comment object parsed by
 * QuestionMapper.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ReadKeyedEntry : (ResponseReader) -> UnlikeCommentMutation.Lesson {
    override fun invoke(reader: ResponseReader): UnlikeCommentMutation.Lesson {
        val companion = UnlikeCommentMutation.Lesson.Companion
        val fields = UnlikeCommentMutation.Lesson.RESPONSE_FIELDS
        val first = reader.readString(fields[0])!!
        // The explicit type argument fixes readObject's result as Comment, and no null check is
        // applied.
        val second = reader.readObject<UnlikeCommentMutation.Comment>(fields[1], QuestionMapper)
        return UnlikeCommentMutation.Lesson(first, second)
    }
}
