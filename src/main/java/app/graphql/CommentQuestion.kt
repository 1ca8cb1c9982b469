/*
 * Holds a response object's typename together with its Comment fragment and converts it both ways:
 * parse reads the typename and then the fragment through FragmentReader3, and marshaller writes
 * the typename before handing the fragment to Fragments.marshaller, which writes the Comment's own
 * marshaller.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class CommentQuestion(
  val __typename: String = "Comment",
  var fragments: Fragments
) {
  data class Fragments(
    val comment: Comment
  ) {
    companion object {
      val RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forFragment("__typename", "__typename", emptyList())
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeFragment(comment.marshaller())
    }
  }

  companion object {
    val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
    )

    fun parse(reader: ResponseReader): CommentQuestion {
      val typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The !! means a response without the Comment fragment throws here instead of producing a
      // CommentQuestion with a null comment.
      val comment = reader.readFragment(Fragments.RESPONSE_FIELDS[0], FragmentReader3)!!
      return CommentQuestion(typename, Fragments(comment))
    }
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    fragments.marshaller().marshal(writer)
  }
}
