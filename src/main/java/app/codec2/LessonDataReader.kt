/*
 * Builds a QuizQuestionCommentChildrenQuery.Comment from a response reader: the required
 * __typename at index 0, then two fragments at indices 1 and 2, each read by its own reader. Only
 * __typename is forced with !!, so either fragment may be null.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object LessonDataReader : Function1<ResponseReader, QuizQuestionCommentChildrenQuery.Comment> {
  override fun invoke(responseReader: ResponseReader): QuizQuestionCommentChildrenQuery.Comment {
    val fields = QuizQuestionCommentChildrenQuery.Comment.RESPONSE_FIELDS
    val typename = responseReader.readString(fields[0])!!
    val firstFragment = responseReader.readFragment(fields[1], QuizCommentChildrenFirstFragmentReader)
    val secondFragment = responseReader.readFragment(fields[2], QuizCommentChildrenSecondFragmentReader)
    return QuizQuestionCommentChildrenQuery.Comment(typename, firstFragment, secondFragment)
  }
}
