/*
 * Empty object for the finished-raffle query's variables; it declares no members.
 */
package com.prinelix.android.graphQL.adapter

object FinishedRaffleQuery_VariablesAdapter
