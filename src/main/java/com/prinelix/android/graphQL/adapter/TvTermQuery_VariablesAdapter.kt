package com.prinelix.android.graphQL.adapter

/**
 * @see [com.prinelix.android.graphQL.TvTermQuery]
 */
internal class TvTermQuery_VariablesAdapter
