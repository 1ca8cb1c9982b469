/*
 * Builds a ContentByQrCodeQuery.Content from a required __typename string, which throws
 * NullPointerException when missing, and a quiz object read through ProgressInfoReader.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

class QuizFragmentReader : ((ResponseReader) -> ContentByQrCodeQuery.Content) {
  override fun invoke(reader: ResponseReader): ContentByQrCodeQuery.Content {
    return ContentByQrCodeQuery.Content(
        __typename = reader.readString(ContentByQrCodeQuery.Content.FIELDS[0]) ?:
        throw NullPointerException(),
        quiz = reader.readObject<ContentByQrCodeQuery.Quiz>(ContentByQrCodeQuery.Content.FIELDS[1], ProgressInfoReader)
    )
  }
}
