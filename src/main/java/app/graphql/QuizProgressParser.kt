/*
 * Builds a CourseExpirationSubscriptionOption2.Course from its typename and then a TermReader
 * fragment. A null from either read throws at its non-null assertion before anything is wrapped.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object QuizProgressParser : (ResponseReader) -> CourseExpirationSubscriptionOption2.Course {
	override fun invoke(reader: ResponseReader): CourseExpirationSubscriptionOption2.Course {
		val typename = reader.readString(CourseExpirationSubscriptionOption2.Course.FIELDS[0])!!
		val fragment = reader.readFragment(
			CourseExpirationSubscriptionOption2.Course.Fragments.FIELDS[0],
			TermReader
		)!!
		return CourseExpirationSubscriptionOption2.Course(
			typename,
			CourseExpirationSubscriptionOption2.Course.Fragments(fragment)
		)
	}
}
