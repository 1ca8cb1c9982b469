/*
 * An empty object with no members; it converts no values.
 */
package com.prinelix.android.graphQL.adapter

object StoryListQuery_VariablesAdapter
