/*
 * Builds a QuizQuestionCommentsQuery.Node, reading __typename from the lowercase fields list and
 * commentQuestion from Fragments.fields.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

val QuizQuestionCommentsNodeReader = { reader: ResponseReader ->
  with(QuizQuestionCommentsQuery.Node) {
    // TypeReader() is invoked again on each call, and a null commentQuestion fragment throws.
    QuizQuestionCommentsQuery.Node(
      __typename = reader.readString(fields[0])!!,
      fragments = QuizQuestionCommentsQuery.Node.Fragments(
        commentQuestion = reader.readFragment(QuizQuestionCommentsQuery.Node.Fragments.fields[0], TypeReader())!!
      )
    )
  }
}
