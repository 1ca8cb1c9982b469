package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Takes ResponseReader.ListItemReader rather than ResponseReader and hands QuestionReader2 to its a call.
 */
object QuestionNodeReader : (ResponseReader.ListItemReader) -> ItemFragmentDecoder.Grade {
  override fun invoke(reader: ResponseReader.ListItemReader): ItemFragmentDecoder.Grade {
    return reader.readObject(QuestionReader2)
  }
}
