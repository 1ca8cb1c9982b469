/*
 * Builds a QuizQuestionCommentChildrenQuery.Child by reading the required __typename and then
 * handing the same object to CommentMapper as a fragment.
 */
package app.codec2

import app.codec2.QuizQuestionCommentChildrenQuery.Child
import com.apollographql.apollo.api.internal.ResponseReader

object ChapterFragmentMapper :
    Function1<ResponseReader, QuizQuestionCommentChildrenQuery.Child> {
  override fun invoke(reader: ResponseReader): Child {
    val typename: String = reader.readString(Child.RESPONSE_FIELDS[0])!!
    // The !! makes a missing or non-matching fragment throw, so a Child always carries a comment
    // fragment.
    val fragments: Child.Fragments =
        Child.Fragments(reader.readFragment(Child.Fragments.RESPONSE_FIELDS[0], CommentMapper)!!)
    return Child(
      __typename = typename,
      fragments = fragments
    )
  }
}
