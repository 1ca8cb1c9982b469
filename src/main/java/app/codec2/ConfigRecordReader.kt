package app.codec2

import app.graphql.PassingReader
import app.graphql.Quiz
import app.graphql.TotalReader
import app.graphql.IntFieldReader
import app.graphql.input.ReactionType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

val ConfigRecordReader = { reader: ResponseReader ->
  with(Quiz.FIELDS) {
    Quiz(
      __typename = reader.readString(this[0])!!,
      id = reader.readCustomType<String>(this[1] as ResponseField.CustomTypeField)!!,
      name = reader.readString(this[2])!!,
      questionsCount = IntFieldReader.read(reader, this[3]),
      commentsCount = IntFieldReader.read(reader, this[4]),
      timeLimit = IntFieldReader.read(reader, this[5]),
      reactionType = reader.readString(this[6])?.let {
        // A null string skips conversion and leaves reactionType null. Otherwise the raw value
        // goes to ReactionType.fromRawValue.
        ReactionType.fromRawValue(it)
      },
      passing = reader.readObject(this[7], PassingReader),
      progress = reader.readObject(this[8], TotalReader)
    )
  }
}
