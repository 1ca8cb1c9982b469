package app.codec2

import app.codec2.QuizQuestionCommentChildrenQuery.Child
import app.query.FieldReader

object ChapterFragmentMapper :
    Function1<FieldReader, QuizQuestionCommentChildrenQuery.Child> {
  override fun invoke(reader: FieldReader): Child {
    val typename: String = reader.readString(Child.FIELDS[0])
    val fragments: Child.Fragments =
        Child.Fragments(reader.readObject(Child.Fragments.FIELDS[0], FragmentMapper2)!!)
    return Child(
      __typename = typename,
      fragments = fragments
    )
  }
}
