/*
 * An empty holder object that defines no variable serialization for MemoCardsVideoQuery.
 */
package com.prinelix.android.graphQL.adapter

object MemoCardsVideoQuery_VariablesAdapter {

}
