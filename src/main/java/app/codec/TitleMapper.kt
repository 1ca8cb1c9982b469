package app.codec

import app.query.FieldReader

object TitleMapper : Function1<FieldReader, AcceptGraduationMutation.Accept> {

  /**
   * Only the typename is read, and it must be present.
   */
  override operator fun invoke(reader: FieldReader): AcceptGraduationMutation.Accept {
    val delegates = AcceptGraduationMutation.Accept
    return AcceptGraduationMutation.Accept(
      reader.readString(delegates.FIELDS[0])!!
    )
  }
}
