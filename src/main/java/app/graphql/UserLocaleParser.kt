package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a User.Locale from a required typename and a required fragment decoded by
 * SubscriptionReader.
 */
object UserLocaleParser : (ResponseReader) -> User.Locale {
	override fun invoke(reader: ResponseReader): User.Locale {
		val typename = reader.readString(User.Locale.FIELDS[0])!!
		val fragment = reader.readFragment(User.Locale.Fragments.FIELDS[0], SubscriptionReader)!!
		return User.Locale(typename, User.Locale.Fragments(fragment))
	}
}
