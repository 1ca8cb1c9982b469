/*
 * Reads the two required strings of Level.Fragments, __typename then name; Level's companion
 * invoke uses it for the level object.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object LevelReader : (ResponseReader) -> Level.Fragments {
  override fun invoke(scopeReader: ResponseReader): Level.Fragments =
      Level.Fragments(
          scopeReader.readString(Level.Fragments.FIELDS[0])!!,
          scopeReader.readString(Level.Fragments.FIELDS[1])!!
      )
}
