/*
 * Variables adapter for TvPlaylistFastTrackLessonQuery; it declares no members.
 */
package com.prinelix.android.graphQL.adapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object TvPlaylistFastTrackLessonQuery_VariablesAdapter
