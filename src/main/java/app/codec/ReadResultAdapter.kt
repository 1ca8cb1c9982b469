package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ReadResultAdapter : Function1<ResponseReader, LessonFragment> {
  override fun invoke(reader: ResponseReader): LessonFragment {

    val typename = reader.readString(LessonFragment.FIELDS[0])!!
    // drabeRexData is required, and !! throws when the response omits it.
    val drabeRexData = reader.readObject<DrabeRexData>(LessonFragment.FIELDS[1],
        NamedRefReader)!!

    return LessonFragment(
            __typename = typename,
            drabeRexData = drabeRexData
    )
  }
}
