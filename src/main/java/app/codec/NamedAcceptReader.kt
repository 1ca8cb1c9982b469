package app.codec

import app.query.FieldReader

/**
 * The string is required. The Accept value may be null.
 */
object NamedAcceptReader : Function1<FieldReader, Graduation> {
  override fun invoke(fieldReader: FieldReader): Graduation =
      Graduation(fieldReader.readString(Graduation.FIELDS[0])!!, fieldReader.readValue(Graduation.FIELDS[1]) { reader ->
      Accept.invoke(reader)
      })
}
