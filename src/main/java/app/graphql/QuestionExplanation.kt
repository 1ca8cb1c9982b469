/*
 * Models a question explanation as a __typename plus two optional fragments, one conditioned on
 * VideoExplanation and one on PictureExplanation. Each nested class pairs a FIELDS array with a
 * marshaller() that writes its properties in that array's index order. The outer marshaller writes
 * __typename and then hands off to the marshaller of each fragment that is present. The video
 * variant holds a StreamManifest, which it writes as a nested object through that class's own
 * marshaller.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class QuestionExplanation(
  val __typename: String,
  val asVideoExplanation: AsVideoExplanation?,
  val asPictureExplanation: AsPictureExplanation?
) {
  companion object {
    /**
     * Index 0 is the plain __typename. Indices 1 and 2 are fragment fields whose type conditions
     * pick the video or picture variant by the response's __typename.
     */
    val FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forFragment("__typename", "__typename", listOf(
        ResponseField.Condition.typeCondition(arrayOf(
          "VideoExplanation"))
      )),
      ResponseField.forFragment("__typename", "__typename", listOf(
        ResponseField.Condition.typeCondition(arrayOf(
          "PictureExplanation"))
      ))
    )
  }

  data class StreamManifest(
    val __typename: String,
    val dash: String?
  ) {
    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("dash", "dash", emptyMap(), true, emptyList())
      )
    }

    /**
     * dash is nullable, matching the optional flag on FIELDS[1], so a missing manifest URL is
     * written through as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], dash)
    }
  }

  data class AsVideoExplanation(
    val __typename: String,
    val id: String,
    val name: String,
    val streamManifest: StreamManifest,
    val duration: Int,
    val startSecond: Int?,
    val endSecond: Int?
  ) {
    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forObject("streamManifest", "streamManifest", null, false, null),
        ResponseField.forInt("duration", "duration", null, false, null),
        ResponseField.forInt("startSecond", "startSecond", null, true, null),
        ResponseField.forInt("endSecond", "endSecond", null, true, null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // writeCustom needs a CustomTypeField, and the cast holds because FIELDS[1] is built with
      // forCustomType using the ID scalar.
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(FIELDS[2], name)
      // streamManifest is non-null, so it is always written as a nested object through
      // StreamManifest.marshaller.
      writer.writeObject(FIELDS[3], streamManifest.marshaller())
      writer.writeInt(FIELDS[4], duration)
      // startSecond and endSecond are nullable, matching the optional flags on FIELDS[5] and
      // FIELDS[6].
      writer.writeInt(FIELDS[5], startSecond)
      writer.writeInt(FIELDS[6], endSecond)
    }
  }

  data class AsPictureExplanation(
    val __typename: String,
    val url: String
  ) {
    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("url", "url", emptyMap(), false, emptyList())
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], url)
    }
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    // A fragment's marshaller is built only when that fragment is present; otherwise the ?. call
    // passes null to writeFragment.
    writer.writeFragment(asVideoExplanation?.marshaller())
    writer.writeFragment(asPictureExplanation?.marshaller())
  }
}
