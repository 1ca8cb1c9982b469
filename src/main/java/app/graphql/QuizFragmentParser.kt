/*
 * Reads a Country.Locale from a typename and then a fragment decoded by SubscriptionReader. Both
 * values are required before they are wrapped into the Fragments holder.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object QuizFragmentParser : (ResponseReader) -> Country.Locale {
	override fun invoke(reader: ResponseReader): Country.Locale {
		val typename = reader.readString(Country.Locale.fields[0])!!
		val fragment = reader.readFragment(Country.Locale.Fragments.fields[0], SubscriptionReader)!!
		return Country.Locale(typename, Country.Locale.Fragments(fragment))
	}
}
