/*
 * Declares a bodiless class that has no members, state or methods.
 */
package com.prinelix.android.graphQL.adapter

class PlaylistFastTrackLessonQuery_VariablesAdapter
