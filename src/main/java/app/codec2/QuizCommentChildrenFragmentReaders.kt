/*
 * Holds the readers for two branches of QuizQuestionCommentChildrenQuery: a comment with its
 * children, and a not-found problem. Both read a required type name first, then their own fields
 * and fragment.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object QuizCommentChildrenFirstFragmentReader : (ResponseReader) -> QuizQuestionCommentChildrenQuery.AsComment {
  override fun invoke(reader: ResponseReader): QuizQuestionCommentChildrenQuery.AsComment {
    val fields = QuizQuestionCommentChildrenQuery.AsComment.RESPONSE_FIELDS
    // The children list and every child must be present, and the CommentQuestion fragment from
    // CommentQuestionAdapter is asserted too, so a single null fails the whole comment.
    return QuizQuestionCommentChildrenQuery.AsComment(
      __typename = reader.readString(fields[0])!!,
      children = reader.readList(fields[1]) { it.readObject(ChapterFragmentMapper) }!!.map { it!! },
      fragments = QuizQuestionCommentChildrenQuery.AsComment.Fragments(
        reader.readFragment(QuizQuestionCommentChildrenQuery.AsComment.Fragments.RESPONSE_FIELDS[0], CommentQuestionAdapter)!!
      )
    )
  }
}

object QuizCommentChildrenSecondFragmentReader : (ResponseReader) -> QuizQuestionCommentChildrenQuery.AsNotFoundProblem {
  override fun invoke(reader: ResponseReader): QuizQuestionCommentChildrenQuery.AsNotFoundProblem {
    // Here the ProblemInterface fragment is not asserted and may be null.
    return QuizQuestionCommentChildrenQuery.AsNotFoundProblem(
      __typename = reader.readString(QuizQuestionCommentChildrenQuery.AsNotFoundProblem.RESPONSE_FIELDS[0])!!,
      fragments = QuizQuestionCommentChildrenQuery.AsNotFoundProblem.Fragments(
        reader.readFragment(QuizQuestionCommentChildrenQuery.AsNotFoundProblem.Fragments.RESPONSE_FIELDS[0], ProblemInterfaceReaderAdapter)
      )
    )
  }
}
