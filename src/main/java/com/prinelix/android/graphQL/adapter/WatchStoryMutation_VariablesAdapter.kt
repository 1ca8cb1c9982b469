/*
 * Holds an empty adapter object for WatchStoryMutation variables, with no members.
 */
package com.prinelix.android.graphQL.adapter

internal object WatchStoryMutation_VariablesAdapter
