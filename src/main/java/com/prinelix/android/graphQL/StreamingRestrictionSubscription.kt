/*
 * Declares the StreamingRestriction GraphQL subscription, which takes no variables and selects
 * only the ok flag of learningStartedOnAnotherDeviceV2. d returns the operation text as an inline
 * literal, since the companion holds no document constant, while name and c read the companion. b
 * writes nothing because there are no variables. a passes the response adapter's Data through
 * IntAdapter with false. The result is a Data holding one non-null
 * LearningStartedOnAnotherDeviceV2, which holds a single Boolean.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.StreamingRestrictionSubscriptionSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.StreamingRestrictionSubscription_ResponseAdapter

class StreamingRestrictionSubscription: Subscription<StreamingRestrictionSubscription.Data> {
  override fun document(): String =
      "subscription StreamingRestriction { learningStartedOnAnotherDeviceV2 { ok } }"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Subscription.type
  )
  .selections(selections = StreamingRestrictionSubscriptionSelections.learningStartedOnAnotherDeviceSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Instances hold no state, so any two are equal and share the hash of their class.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other is StreamingRestrictionSubscription
  override fun hashCode() = this::class.hashCode()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): ObjectAdapter<Data> = StreamingRestrictionSubscription_ResponseAdapter.Data.obj(false)

  class Data(
    val learningStartedOnAnotherDeviceV2: LearningStartedOnAnotherDeviceV2
  ) : Subscription.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (learningStartedOnAnotherDeviceV2 != other.learningStartedOnAnotherDeviceV2) return false
      return true
    }

    override fun hashCode(): Int = learningStartedOnAnotherDeviceV2.hashCode()

    override fun toString(): String =
        "Data(learningStartedOnAnotherDeviceV2=$learningStartedOnAnotherDeviceV2)"
  }

  class LearningStartedOnAnotherDeviceV2(
    val ok: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LearningStartedOnAnotherDeviceV2) return false
      if (ok != other.ok) return false
      return true
    }

    /**
     * On the JVM this follows Boolean.hashCode: 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int = ok.hashCode()

    override fun toString(): String = "LearningStartedOnAnotherDeviceV2(ok=$ok)"
  }

  companion object {
    val OPERATION_ID: String =
        "b26de073f1ce5a475cf5eaf40b9f346bb48d92d75765cab228f94442d79cbeed"

    val OPERATION_NAME: String = "StreamingRestriction"
  }
}
