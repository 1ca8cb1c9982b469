package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.SignOutV2Mutation

// @generated
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "WildcardImport",
  "ReplaceArrayOfWithLiteral",
  "UnnecessaryVariable",
  "ReplaceWithOperatorAssignment",
  "KotlinRedundantDiagnosticSuppress",
)
object SignOutV2Mutation_ResponseAdapter {

  object Account : Adapter<SignOutV2Mutation.Account> {
    val responseNames: List<String> =
        listOf(
            "signOutV2",
        )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignOutV2Mutation.Account {
      var signOutV2: SignOutV2Mutation.SignOutV2? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> signOutV2 = SignOutV2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SignOutV2Mutation.Account(
        signOutV2 = signOutV2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SignOutV2Mutation.Account) {
      writer.name("signOutV2")
      SignOutV2.obj().nullable().toJson(writer, customScalarAdapters, value.signOutV2)
    }
  }

  object Data : Adapter<SignOutV2Mutation.Data> {
    val responseNames: List<String> =
        listOf(
            "account",
        )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignOutV2Mutation.Data {
      var account: SignOutV2Mutation.Account? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> account = Account.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SignOutV2Mutation.Data(
        account = account ?: missingField(reader, "account")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SignOutV2Mutation.Data) {
      writer.name("account")
      Account.obj().toJson(writer, customScalarAdapters, value.account)
    }
  }

  object SignOutV2 : Adapter<SignOutV2Mutation.SignOutV2> {
    val responseNames: List<String> =
        listOf(
            "__typename",
        )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignOutV2Mutation.SignOutV2 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SignOutV2Mutation.SignOutV2(
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SignOutV2Mutation.SignOutV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
