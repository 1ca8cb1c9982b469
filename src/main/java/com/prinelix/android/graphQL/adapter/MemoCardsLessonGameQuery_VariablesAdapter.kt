/*
 * Declares an empty variables adapter class with no members or behavior.
 */
package com.prinelix.android.graphQL.adapter

class MemoCardsLessonGameQuery_VariablesAdapter
