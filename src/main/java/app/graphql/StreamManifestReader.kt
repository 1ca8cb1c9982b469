/*
 * Reads a Course.LastOpenTerm: the required __typename, then a required PartTerm fragment parsed
 * by UserReader and wrapped in its Fragments holder. !! throws when either value is missing.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object StreamManifestReader : Function1<ResponseReader, Course.LastOpenTerm> {
  override fun invoke(reader: ResponseReader): Course.LastOpenTerm {
    val a = reader.readString(Course.LastOpenTerm.FIELDS[0])!!
    val b = reader.readFragment<PartTerm>(Course.LastOpenTerm.Fragments.FIELDS[0],
        UserReader)!!
    return Course.LastOpenTerm(a, Course.LastOpenTerm.Fragments(b))
  }
}
