package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ChapterReader2 : (ResponseReader) -> User.Level {
  override fun invoke(reader: ResponseReader): User.Level {
    // A Level is built only when both the typename and the EmptyReader fragment are present.
    return User.Level(
        reader.readString(User.Level.RESPONSE_FIELDS[0])!!,
        User.Level.Fragments(
            reader.readFragment(
                User.Level.Fragments.RESPONSE_FIELDS[0],
                EmptyReader)!!
        )
    )
  }
}
