/*
 * Declares an empty named object with no members or adapters.
 */
package com.prinelix.android.graphQL.adapter

object LessonPracticeProgressQuery_VariablesAdapter
