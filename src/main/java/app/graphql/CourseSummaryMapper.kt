package app.graphql

import app.query.o_2

object CourseSummaryMapper : Function1<o_2, CourseSummary.LastOpenContent> {
	override fun invoke(reader: o_2): CourseSummary.LastOpenContent {
		val string: String = reader.f(CourseSummary.LastOpenContent.responseFields[0])!!
		// the fragment is read with its own mapper
		val obj = reader.e(CourseSummary.LastOpenContent.Fragments.responseFields[0], LastOpenContentFragmentMapper)!!
		// This cast throws ClassCastException if the mapper returns anything other than
		// LastOpenContentFragment.
		val fragment = obj as LastOpenContentFragment
		return CourseSummary.LastOpenContent(string, CourseSummary.LastOpenContent.Fragments(fragment))
	}

}
