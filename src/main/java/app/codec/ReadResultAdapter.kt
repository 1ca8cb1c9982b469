package app.codec

import app.query.FieldReader

object ReadResultAdapter : Function1<FieldReader, LessonFragment> {
  override fun invoke(reader: FieldReader): LessonFragment {

    val typename = reader.readString(LessonFragment.FIELDS[0])!!
    // drabeRexData is required, and !! throws when the response omits it.
    val drabeRexData = reader.readValue<DrabeRexData>(LessonFragment.FIELDS[1],
        NamedRefReader)!!

    return LessonFragment(
            __typename = typename,
            drabeRexData = drabeRexData
    )
  }
}
