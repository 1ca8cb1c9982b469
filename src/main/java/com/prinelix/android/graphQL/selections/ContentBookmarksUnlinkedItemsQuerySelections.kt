/*
 * Describes the response shape of a query for bookmarks whose content is unlinked, as nested
 * Apollo compiled selections from course down to contentBookmarks and its withUnlinkedContentList
 * connection. The connection returns page info plus a required list of bookmarks. Each bookmark is
 * filled by the unlinked bookmark field set rather than the one used for ordinary bookmark lists.
 * Each list reads only lists declared above it, since object properties initialize top to bottom,
 * so courseSelections, the last one, is the root.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ContentBookmarkUnlinkedSelections
import com.prinelix.android.graphQL.fragment.selections.PageInfoSelections
import com.prinelix.android.graphQL.type.ContentBookmark
import com.prinelix.android.graphQL.type.ContentBookmarkConnection
import com.prinelix.android.graphQL.type.CourseContentBookmarksQScope
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.PageInfo

object ContentBookmarksUnlinkedItemsQuerySelections {

    val pageInfoSelections = listOf(
		CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
		CompiledFragment.Builder("PageInfo", listOf("PageInfo"))
			.selections(PageInfoSelections.pageInfoSelections)
			.build()
	)
    
    /**
     * The __typename field sits beside the fragment so the parser can check each node's type
     * against ContentBookmark before applying the fragment's fields.
     */
    val contentBookmarkSelections = listOf(
		CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
		CompiledFragment.Builder("ContentBookmark", listOf("ContentBookmark"))
			.selections(ContentBookmarkUnlinkedSelections.unlinkedBookmarkFields)
			.build()
	)
    
    val connectionSelections = listOf(
		CompiledField.Builder("pageInfo", PageInfo.type.notNull())
			.selections(pageInfoSelections)
			.build(),
		CompiledField.Builder("nodes", ContentBookmark.type.notNull().list().notNull())
			.selections(contentBookmarkSelections)
			.build()
	)
    
    /**
     * The integer and string argument definitions are the ones declared for this field on the
     * scope type, not those used by the plain list field.
     */
    val withUnlinkedContentListSelections = listOf(CompiledField.Builder("withUnlinkedContentList", ContentBookmarkConnection.type.notNull())
		.arguments(listOf(
			CompiledArgument.Builder(CourseContentBookmarksQScope.withUnlinkedContentListIntArgument).build(),
			CompiledArgument.Builder(CourseContentBookmarksQScope.withUnlinkedContentListStringArgument).build()
		))
		.selections(connectionSelections)
		.build())
    
    val contentBookmarksSelections = listOf(CompiledField.Builder("contentBookmarks", CourseContentBookmarksQScope.type.notNull())
		.selections(withUnlinkedContentListSelections)
		.build())
    
    val courseSelections = listOf(
		CompiledField.Builder("course", CourseQScope.type.notNull())
			.selections(contentBookmarksSelections)
			.build()
	)

}
