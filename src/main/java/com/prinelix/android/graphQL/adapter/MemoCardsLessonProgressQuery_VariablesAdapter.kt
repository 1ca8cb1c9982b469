/*
 * Empty holder object that defines no adapters and serialises nothing.
 */
package com.prinelix.android.graphQL.adapter

object MemoCardsLessonProgressQuery_VariablesAdapter {
}
