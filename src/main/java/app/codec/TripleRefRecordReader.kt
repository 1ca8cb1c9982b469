/*
 * Builds DeleteCommentAndGetQuizCommentsCountMutation.AsLessonCommentDeleteData from a typename, a
 * Comment1 read via PhoneReader and a Query read via StringWithRecordReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * All three reads are forced with !!, so a missing comment or query throws NullPointerException
 * before construction.
 */
val TripleRefRecordReader = { reader: ResponseReader ->
  val companion = DeleteCommentAndGetQuizCommentsCountMutation.AsLessonCommentDeleteData
  val fields = DeleteCommentAndGetQuizCommentsCountMutation.AsLessonCommentDeleteData.FIELDS
  val typename = reader.readString(fields[0])!!
  val comment = reader.readObject<DeleteCommentAndGetQuizCommentsCountMutation.Comment1>(
      fields[1], PhoneReader
  )!!
  val query = reader.readObject<DeleteCommentAndGetQuizCommentsCountMutation.Query>(
      fields[2], StringWithRecordReader
  )!!
  DeleteCommentAndGetQuizCommentsCountMutation.AsLessonCommentDeleteData(typename, comment, query)
}
