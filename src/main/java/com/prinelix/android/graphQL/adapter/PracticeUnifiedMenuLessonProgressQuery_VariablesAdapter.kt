/*
 * Declares an empty class with no members and no behavior.
 */
package com.prinelix.android.graphQL.adapter

class PracticeUnifiedMenuLessonProgressQuery_VariablesAdapter
