/*
 * Models a quiz's progress record from a GraphQL response, with a parse path and a write path.
 * fromReader reads the four fields by index from responseFields, and marshaller writes them back
 * in the same order, so the order of that array governs both.
 */
package app.graphql

import app.graphql.input.ProgressState
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

public data class QuizProgress(
  public val typename: String,
  public val status: ProgressState,
  public val finished: Boolean,
  public val score: Int
) {
  public override fun toString(): String =
      "QuizProgress(__typename=$typename, status=$status, finished=$finished, score=$score)"

  public companion object {
    public val responseFields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forEnum("status", "status", null, false,
        null), ResponseField.forBoolean("finished", "finished", null, false, null),
        ResponseField.forInt("score", "score", null, false, null))

    public fun fromReader(reader: ResponseReader): QuizProgress = QuizProgress(reader.readString(responseFields[0])!!,
        // A status without a matching raw value becomes UNKNOWN__
        reader.readString(responseFields[1])!!.let { rawStatus ->
          ProgressState.values().firstOrNull { it.rawValue == rawStatus } ?: ProgressState.UNKNOWN__
        },
        reader.readBoolean(responseFields[2])!!, reader.readInt(responseFields[3])!!)
  }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(responseFields[0], typename)
        // Status is written as its rawValue string, the same form that fromReader matches against.
        writer.writeString(responseFields[1], status.rawValue)
        writer.writeBoolean(responseFields[2], finished)
        writer.writeInt(responseFields[3], score)
    }
}
