package app.graphql

import g5.p_2
import app.query.o_2

/**
 * __typename defaults to "Comment", and fragments is a var, so it can be replaced later.
 */
data class CommentQuestion(
  val __typename: String = "Comment",
  var fragments: Fragments
) {
  data class Fragments(
    val comment: Comment
  ) {
    companion object {
      val RESPONSE_FIELDS = arrayOf<p_2>(
          p_2(p_2.d_2.FRAGMENT, "__typename", "__typename",
              emptyMap(), false, emptyList())
      )
    }
  }

  companion object {
    val RESPONSE_FIELDS = arrayOf<p_2>(
        p_2(p_2.d_2.STRING, "__typename", "__typename",
            emptyMap(), false, emptyList()),
        p_2(p_2.d_2.STRING, "__typename", "__typename",
            emptyMap(), false, emptyList())
    )

    /**
     * Throws NullPointerException if the typename or the comment fragment is missing.
     */
    fun parse(reader: o_2): CommentQuestion {
      val typename = reader.f(RESPONSE_FIELDS[0])!!
      // The fragment key comes from Fragments.RESPONSE_FIELDS, not from RESPONSE_FIELDS[1].
      val comment = reader.e(Fragments.RESPONSE_FIELDS[0], FragmentReader3)!!
      return CommentQuestion(typename, Fragments(comment))
    }
  }
}
