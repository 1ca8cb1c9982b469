package com.prinelix.android.graphQL.adapter

/**
 * Variables adapters for MemoCardsTermQuery
 */
object MemoCardsTermQuery_VariablesAdapter
