/*
 * Describes the response shape of a bookmarks query as nested Apollo compiled selections, from the
 * root course field down to contentBookmarks. That field asks both whether bookmarks for a content
 * item have been destroyed and for one page of bookmarks. The page comes back as a connection
 * holding page info and a node list, each filled by a shared fragment field set. Lists are
 * declared innermost first because object properties initialize in order and each list reads the
 * ones above it.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ContentBookmarkSelections
import com.prinelix.android.graphQL.fragment.selections.PageInfoSelections
import com.prinelix.android.graphQL.type.ContentBookmark
import com.prinelix.android.graphQL.type.ContentBookmarkConnection
import com.prinelix.android.graphQL.type.CourseContentBookmarksQScope
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.PageInfo

object ContentBookmarksQuerySelections {

    val pageInfoSelections = listOf(
		CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
		CompiledFragment.Builder("PageInfo", listOf("PageInfo"))
			.selections(PageInfoSelections.pageInfoSelections)
			.build()
	)
    
    val contentBookmarkSelections = listOf(
		CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
		CompiledFragment.Builder("ContentBookmark", listOf("ContentBookmark"))
			.selections(ContentBookmarkSelections.bookmarkFields)
			.build()
	)
    
    /**
     * nodes is a non-null list of non-null bookmarks, so the list and every element are required
     * and an empty page arrives as an empty list.
     */
    val connectionSelections = listOf(
		CompiledField.Builder("pageInfo", PageInfo.type.notNull())
			.selections(pageInfoSelections)
			.build(),
		CompiledField.Builder("nodes", ContentBookmark.type.notNull().list().notNull())
			.selections(contentBookmarkSelections)
			.build()
	)
    
    /**
     * hasDestroyed and list share one selection set, so both come back in a single response; list
     * takes one integer and one string argument definition from the scope type.
     */
    val listSelections = listOf(
		CompiledField.Builder("hasDestroyed", GraphQLBoolean.type.notNull())
			.arguments(listOf(
				CompiledArgument.Builder(CourseContentBookmarksQScope.courseContentId).build()
			))
			.build(),
		CompiledField.Builder("list", ContentBookmarkConnection.type.notNull())
			.arguments(listOf(
				CompiledArgument.Builder(CourseContentBookmarksQScope.listIntArgument).build(),
				CompiledArgument.Builder(CourseContentBookmarksQScope.listStringArgument).build()
			))
			.selections(connectionSelections)
			.build()
	)
    
    val contentBookmarksSelections = listOf(CompiledField.Builder("contentBookmarks", CourseContentBookmarksQScope.type.notNull())
		.selections(listSelections)
		.build())
    
    val courseSelections = listOf(
		CompiledField.Builder("course", CourseQScope.type.notNull())
			.selections(contentBookmarksSelections)
			.build()
	)

}
