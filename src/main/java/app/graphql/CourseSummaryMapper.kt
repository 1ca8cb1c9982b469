/*
 * Reads a CourseSummary.LastOpenContent by taking the typename string, then reading the fragment
 * through LastOpenContentFragmentMapper and casting it to LastOpenContentFragment before wrapping
 * it in Fragments. A null read or a failed cast throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CourseSummaryMapper : Function1<ResponseReader, CourseSummary.LastOpenContent> {
	override fun invoke(reader: ResponseReader): CourseSummary.LastOpenContent {
		val string: String = reader.readString(CourseSummary.LastOpenContent.responseFields[0])!!
		// the fragment is read with its own mapper
		val obj = reader.readFragment(CourseSummary.LastOpenContent.Fragments.responseFields[0], LastOpenContentFragmentMapper)!!
		val fragment = obj as LastOpenContentFragment
		return CourseSummary.LastOpenContent(string, CourseSummary.LastOpenContent.Fragments(fragment))
	}

}
