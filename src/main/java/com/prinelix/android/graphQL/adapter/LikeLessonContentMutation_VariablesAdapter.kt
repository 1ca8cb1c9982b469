/*
 * Declares an object with no members, so nothing here writes variables.
 */
package com.prinelix.android.graphQL.adapter

object LikeLessonContentMutation_VariablesAdapter
