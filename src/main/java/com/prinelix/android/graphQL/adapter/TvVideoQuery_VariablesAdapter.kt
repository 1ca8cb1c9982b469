package com.prinelix.android.graphQL.adapter

/**
 * @see [com.prinelix.android.graphQL.TvVideoQuery]
 */
internal class TvVideoQuery_VariablesAdapter
