/*
 * Models a content preview fragment as a __typename plus three nullable variants, each holding
 * only an id and a name, so readers must null-check to find the one that is set.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class LessonContentPreview(
	val __typename: String,
	val onDrabeRexPreview: OnDrabeRexPreview?,
	val onQuizPreview: OnQuizPreview?,
	val onVideoPreview: OnVideoPreview?
) : Fragment.Data {
	data class OnDrabeRexPreview(
		val id: String,
		val name: String
	)

	data class OnQuizPreview(
		val id: String,
		val name: String
	)

	data class OnVideoPreview(
		val id: String,
		val name: String
	)
}
