package app.codec

import app.query.FieldReader

object ReviewMapper : Function1<FieldReader, EnterByPasswordMutation.ByPassword> {

  /**
   * The typename is required; each of the two fragment reads may return null independently.
   */
  override operator fun invoke(reader: FieldReader): EnterByPasswordMutation.ByPassword {
    val delegates = EnterByPasswordMutation.ByPassword
    return EnterByPasswordMutation.ByPassword(
      reader.readString(delegates.RESPONSE_FIELDS[0])!!,reader.readFragment(delegates.RESPONSE_FIELDS[1], ByPasswordFirstFragmentMapper)
        ,reader.readFragment(delegates.RESPONSE_FIELDS[2], ByPasswordSecondFragmentMapper)
    )
  }
}
