package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object SimpleRefMapper : Function1<ResponseReader, QuizQuestionCommentsQuery.CanCreateComment> {
  override fun invoke(reader: ResponseReader): QuizQuestionCommentsQuery.CanCreateComment {
    val fields = QuizQuestionCommentsQuery.CanCreateComment.fields
    // Both fields are required, so a null from the reader throws.
    return QuizQuestionCommentsQuery.CanCreateComment(reader.readString(fields[0])!!, reader.readBoolean(fields[1])!!)
  }
}
