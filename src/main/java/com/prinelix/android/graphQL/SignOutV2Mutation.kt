/*
 * Describes a GraphQL mutation with no variables that signs out the current account. The reply
 * only carries the __typename of a nullable signOutV2 result. Because instances hold no state, any
 * two of them are equal.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.SignOutV2MutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.SignOutV2Mutation_ResponseAdapter

/**
 * Sign out v2
 */
class SignOutV2Mutation : Mutation<SignOutV2Mutation.Data> {
  override fun id(): String = "f05828d93c99dfb1c86026216e165e762932a2ef872b58dc71e741d38e1e2d66"

  override fun document(): String =
      """
        |mutation SignOutV2 { account { signOutV2 { __typename } } }
        """.trimMargin()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = SignOutV2MutationSelections.__root)
  .build()


  override fun name(): String = "SignOutV2"

  /**
   * Left empty because the mutation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): ObjectAdapter<Data> = SignOutV2Mutation_ResponseAdapter.Data.obj()

  /**
   * Matches only objects of exactly this runtime class, since no fields exist to compare.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == SignOutV2Mutation::class.java

  /**
   * A class-based constant, so every instance hashes the same, consistent with equals.
   */
  override fun hashCode(): Int = SignOutV2Mutation::class.hashCode()

  data class Data(
    val account: Account,
  ) : Mutation.Data

  data class Account(
    val signOutV2: SignOutV2?,
  )

  data class SignOutV2(
    val __typename: kotlin.String,
  )

  companion object
}
