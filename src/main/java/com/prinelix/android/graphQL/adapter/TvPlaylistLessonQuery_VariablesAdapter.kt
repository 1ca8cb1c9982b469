/*
 * Declares an empty adapter object for this query's variables, with no members.
 */
package com.prinelix.android.graphQL.adapter

object TvPlaylistLessonQuery_VariablesAdapter
