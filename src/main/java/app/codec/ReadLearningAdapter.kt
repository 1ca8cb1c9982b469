package app.codec

import app.query.FieldReader

object ReadLearningAdapter : Function1<FieldReader, CheckLoginChangeCode> {
  override fun invoke(reader: FieldReader): CheckLoginChangeCode {

    val typename = reader.readString(CheckLoginChangeCode.FIELDS[0])!!
    // user may be null and is passed on as null. verification is required, and !! throws when it
    // is absent.
    val user = reader.readValue<User?>(CheckLoginChangeCode.FIELDS[1],
        TitleMapper2.instance)
    val verification = reader.readValue<Verification2>(CheckLoginChangeCode.FIELDS[2],
        NestedEntryDecoder)!!

    return CheckLoginChangeCode(
            __typename = typename,
            user = user,
            verification = verification
    )
  }
}
