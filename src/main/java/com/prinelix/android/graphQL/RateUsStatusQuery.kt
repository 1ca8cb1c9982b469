/*
 * Describes the variable-free GraphQL query that reads the current user's rate-us status. The
 * reply nests Data, Account, CurrentUser and RateUsProgress; the user and the progress may be
 * absent.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.RateUsStatusQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.RateUsStatusQuery_ResponseAdapter
import com.prinelix.android.graphQL.type.RateUsStatusEnum

/**
 * Holds no state, so every instance describes the same request; the methods below only hand out
 * the constants and adapters Apollo needs to send it and parse the reply.
 */
class RateUsStatusQuery : Query<RateUsStatusQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Built anew on each call: a field named data of the schema's Query type whose children come
   * from RateUsStatusQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = RateUsStatusQuerySelections.__root)
  .build()

  override fun name(): String = OPERATION_NAME

  /**
   * Reads the reply's data object through the generated Data adapter; obj(false) wraps it as an
   * object adapter without buffering.
   */
  override fun adapter(): ObjectAdapter<Data> = RateUsStatusQuery_ResponseAdapter.Data.obj(false)

  /**
   * Left empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * Equality depends on class alone, so any two instances are equal, and hashCode below agrees
   * with it.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val account: Account
  ) : Query.Data

  data class Account(
    val currentUser: CurrentUser?
  )

  /**
   * rateUsProgress may be null even when currentUser is present, so callers check both levels
   * before reading status.
   */
  data class CurrentUser(
    val rateUsProgress: RateUsProgress?
  )

  data class RateUsProgress(
    val status: RateUsStatusEnum
  )

  companion object {
    const val OPERATION_ID: String =
        "c3821e2891937c63c9ad813b7c438f848cabead06dfe5a91bc99ccf2eedf7ed4"

    const val OPERATION_DOCUMENT: String =
        "query RateUsStatus { account { currentUser { rateUsProgress { status } } } }"

    const val OPERATION_NAME: String = "RateUsStatus"
  }
}
