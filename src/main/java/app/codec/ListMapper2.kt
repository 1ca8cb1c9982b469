/*
 * Builds DeleteCommentAndGetQuizCommentsCountMutation.Quiz from a response reader. It reads a
 * required typename string, then a fragment through QuizFragmentMapper that is passed on without a
 * null check.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ListMapper2 : Function1<ResponseReader, DeleteCommentAndGetQuizCommentsCountMutation.Quiz> {

  override operator fun invoke(reader: ResponseReader): DeleteCommentAndGetQuizCommentsCountMutation.Quiz {
    val delegates = DeleteCommentAndGetQuizCommentsCountMutation.Quiz
    return DeleteCommentAndGetQuizCommentsCountMutation.Quiz(
      reader.readString(delegates.FIELDS[0])!!,reader.readFragment(delegates.FIELDS[1], QuizFragmentMapper)
    )
  }
}
