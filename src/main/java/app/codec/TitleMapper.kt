/*
 * Builds AcceptGraduationMutation.Accept from a response reader using only its typename string,
 * which must be non-null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object TitleMapper : Function1<ResponseReader, AcceptGraduationMutation.Accept> {

  override operator fun invoke(reader: ResponseReader): AcceptGraduationMutation.Accept {
    val delegates = AcceptGraduationMutation.Accept
    return AcceptGraduationMutation.Accept(
      reader.readString(delegates.FIELDS[0])!!
    )
  }
}
