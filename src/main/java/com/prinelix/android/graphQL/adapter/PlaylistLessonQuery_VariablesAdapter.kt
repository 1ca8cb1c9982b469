/*
 * Declares an empty class that holds no members, state or methods.
 */
package com.prinelix.android.graphQL.adapter

class PlaylistLessonQuery_VariablesAdapter
