/*
 * Builds a User.Graduation by reading its five string fields in User.Graduation.FIELDS order. Each
 * read ends in !!, so any null field throws NullPointerException instead of returning a partial
 * object.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object user_profile_graduationFieldMapper : (ResponseReader) -> User.Graduation {
  override fun invoke(reader: ResponseReader): User.Graduation {
    val typename = reader.readString(User.Graduation.FIELDS[0])!!
    val header = reader.readString(User.Graduation.FIELDS[1])!!
    val newGradeName = reader.readString(User.Graduation.FIELDS[2])!!
    val oldGradeName = reader.readString(User.Graduation.FIELDS[3])!!
    val text = reader.readString(User.Graduation.FIELDS[4])!!
    return User.Graduation(typename, header, newGradeName, oldGradeName, text)
  }
}
