package app.graphql

import app.query.o_2

object ChapterReader2 : (o_2) -> User.Level {
  override fun invoke(reader: o_2): User.Level {
    // A Level is built only when both the typename and the EmptyReader fragment are present.
    return User.Level(
        reader.f(User.Level.RESPONSE_FIELDS[0])!!,
        User.Level.Fragments(
            reader.e(
                User.Level.Fragments.RESPONSE_FIELDS[0],
                EmptyReader)!!
        )
    )
  }
}
