/*
 * Describes, as nested Apollo compiled selection lists, the response shape of a bookmark update
 * mutation: course, then content, then bookmarks, then an update field whose payload is either a
 * success carrying the bookmark or a form problem. Each list is built from lists declared above
 * it, so courseSelections, the last one, is the root. Kotlin initializes object properties in
 * textual order, so a list must stay declared before any list that reads it, or that reference
 * would be null when the object loads.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ContentBookmarkSelections
import com.prinelix.android.graphQL.fragment.selections.FormProblemSelections
import com.prinelix.android.graphQL.type.ContentBookmark
import com.prinelix.android.graphQL.type.CourseContentBookmarksMScope
import com.prinelix.android.graphQL.type.CourseContentBookmarksUpdatePayload
import com.prinelix.android.graphQL.type.CourseContentMScope
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString

object ContentBookmarkUpdateMutationSelections {

    val contentBookmarkFragmentSelections = listOf(
		CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
		CompiledFragment.Builder("ContentBookmark", listOf("ContentBookmark"))
			.selections(ContentBookmarkSelections.bookmarkFields)
			.build()
	)
    
    val bookmarkSelections = listOf(
		CompiledField.Builder("bookmark", ContentBookmark.type.notNull())
			.selections(contentBookmarkFragmentSelections)
			.build()
	)
    
    /**
     * Requesting __typename beside the two fragments lets the parser tell which branch came back;
     * a type matching neither fragment yields only the type name.
     */
    val updatePayloadSelections = listOf(
		CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
		CompiledFragment.Builder("CourseContentBookmarksUpdateSuccess", listOf("CourseContentBookmarksUpdateSuccess"))
			.selections(bookmarkSelections)
			.build(),
		CompiledFragment.Builder("FormProblem", listOf("FormProblem"))
			.selections(FormProblemSelections.formProblemSelections)
			.build()
	)
    
    /**
     * Without notNull, a null update result parses as null instead of failing.
     */
    val updateSelections = listOf(CompiledField.Builder("update", CourseContentBookmarksUpdatePayload.type)
		.arguments(listOf(
			CompiledArgument.Builder(CourseContentBookmarksMScope.courseContentBookmarkOperationInput).build()
		))
		.selections(updatePayloadSelections)
		.build())
    
    val bookmarksSelections = listOf(CompiledField.Builder("bookmarks", CourseContentBookmarksMScope.type.notNull())
		.selections(updateSelections)
		.build())
    
    val contentSelections = listOf(CompiledField.Builder("content", CourseContentMScope.type.notNull())
		.selections(bookmarksSelections)
		.build())
    
    val courseSelections = listOf(
		CompiledField.Builder("course", CourseMScope.type.notNull())
			.selections(contentSelections)
			.build()
	)

}
