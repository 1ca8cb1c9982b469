package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object UserLocaleParser : (ResponseReader) -> User.Locale2 {
	override fun invoke(reader: ResponseReader): User.Locale2 {
		val typename = reader.readString(User.Locale2.FIELDS[0])!!
		// Both the typename and the locale fragment are required, and a null from the reader
		// throws.
		val fragment = reader.readFragment(User.Locale2.Fragments.FIELDS[0], UserLocaleFragmentParser)!!
		return User.Locale2(typename, User.Locale2.Fragments(fragment))
	}
}
