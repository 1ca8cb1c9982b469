/*
 * Decodes a Graduation from a required string and an optional nested object parsed by
 * Accept.invoke; a missing string throws through !!.
 */
package app.codec

import app.codec.AcceptGraduationMutation.Accept

import com.apollographql.apollo.api.internal.ResponseReader


object NamedAcceptReader : Function1<ResponseReader, Graduation> {
  override fun invoke(fieldReader: ResponseReader): Graduation =
      Graduation(fieldReader.readString(Graduation.FIELDS[0])!!, fieldReader.readObject(Graduation.FIELDS[1]) { reader ->
      Accept.invoke(reader)
      })
}
