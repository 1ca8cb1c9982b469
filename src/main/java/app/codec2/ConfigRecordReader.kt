/*
 * Maps one response object into a Quiz by reading each field at its position in Quiz.FIELDS.
 */
package app.codec2

import app.graphql.PassingReader
import app.graphql.Quiz
import app.graphql.TotalReader
import app.graphql.input.ReactionType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The id entry is cast to CustomTypeField before readCustomType, so the cast throws if FIELDS[1]
 * is another kind of field.
 */
val ConfigRecordReader = { reader: ResponseReader ->
  with(Quiz.FIELDS) {
    // A null __typename, id, name or any of the three counts throws; userReaction, passing and
    // progress may stay null.
    Quiz(
      __typename = reader.readString(this[0])!!,
      id = reader.readCustomType<String>(this[1] as ResponseField.CustomTypeField)!!,
      name = reader.readString(this[2])!!,
      questionsCount = reader.readInt(this[3])!!,
      commentsCount = reader.readInt(this[4])!!,
      timeLimit = reader.readInt(this[5])!!,
      userReaction = reader.readString(this[6])?.let {
        // A null string skips conversion and leaves userReaction null. Otherwise the raw value
        // goes to ReactionType.fromRawValue.
        ReactionType.fromRawValue(it)
      },
      passing = reader.readObject(this[7], PassingReader),
      progress = reader.readObject(this[8], TotalReader)
    )
  }
}
