package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object UserGradeReader : (ResponseReader) -> User.Grade {
  override fun invoke(reader: ResponseReader): User.Grade {
    // A Grade is built only when both the typename and the Level fragment are present.
    return User.Grade(
        reader.readString(User.Grade.FIELDS[0])!!,
        User.Grade.Fragments(
            reader.readFragment(
                User.Grade.Fragments.FIELDS[0],
                CountryMapper)!!
        )
    )
  }
}
