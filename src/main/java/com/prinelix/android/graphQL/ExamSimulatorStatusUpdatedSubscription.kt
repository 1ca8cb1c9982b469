/*
 * Defines a GraphQL subscription with no variables that reports status changes of exam simulators.
 * Each event arrives as Data and names the exam simulator by id, together with its passing status
 * when there is one.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ExamSimulatorStatusUpdatedSubscriptionSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.ExamSimulatorStatusUpdatedSubscription_ResponseAdapter
import com.prinelix.android.graphQL.type.QuizProgressStatus

class ExamSimulatorStatusUpdatedSubscription : Subscription<ExamSimulatorStatusUpdatedSubscription.Data> {
    override fun adapter(): ObjectAdapter<Data> = ExamSimulatorStatusUpdatedSubscription_ResponseAdapter.Data.obj(false)
    // The subscription has no variables to write.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }
    override fun id(): String = "172c4ab97c0a67c49d538c73d647a0ac8797ee6f3a7ce85f39f84ae8b63020e8"
    override fun document(): String = OPERATION_DOCUMENT
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Subscription.type
    )
    .selections(selections = ExamSimulatorStatusUpdatedSubscriptionSelections.statusUpdatedSelections)
    .build()

    override fun name(): String = OPERATION_NAME
    
    /**
     * The class has no fields, so every instance is equal to every other instance of this exact
     * runtime class. hashCode returns the class's hash, so equal objects always hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == ExamSimulatorStatusUpdatedSubscription::class.java
    override fun hashCode(): Int = ExamSimulatorStatusUpdatedSubscription::class.hashCode()
    companion object {
        const val OPERATION_DOCUMENT: String = "subscription ExamSimulatorStatusUpdated { examSimulatorStatusUpdated { examSimulator { id passing { status } } } }"
        val OPERATION_NAME: String = "ExamSimulatorStatusUpdated"
    }
    
    data class Data(
        val examSimulatorStatusUpdated: ExamSimulatorStatusUpdated,
    ) : Subscription.Data
    
    data class ExamSimulatorStatusUpdated(
        val examSimulator: ExamSimulator,
    )
    
    /**
     * id tells which exam simulator changed; passing is nullable, so an event may carry no status.
     */
    data class ExamSimulator(
        val id: String,
        val passing: Passing?,
    )
    
    data class Passing(
        val status: QuizProgressStatus,
    )
}
