package app.codec

import app.query.FieldReader

object ReadKeyedEntry : (FieldReader) -> UnlikeCommentMutation.Lesson {
    override fun invoke(reader: FieldReader): UnlikeCommentMutation.Lesson {
        val companion = UnlikeCommentMutation.Lesson.Companion
        val fields = UnlikeCommentMutation.Lesson.RESPONSE_FIELDS
        val first = reader.readString(fields[0])!!
        // The comment value is nullable and is passed through as is. Only the type name is
        // required.
        val second = reader.readValue<UnlikeCommentMutation.Comment?>(fields[1], QuestionMapper)
        return UnlikeCommentMutation.Lesson(first, second)
    }
}
