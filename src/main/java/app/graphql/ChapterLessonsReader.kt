/*
 * Parses an Avatar by passing the reader to Avatar.parse.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ChapterLessonsReader : Function1<ResponseReader, Avatar> {
  override fun invoke(reader: ResponseReader): Avatar = Avatar.parse(reader)
}
