/*
 * Builds a GraphQL subscription with no variables that delivers an event each time stories change,
 * carrying only the update time. The client sends OPERATION_DOCUMENT, and the generated adapter
 * decodes each event into Data holding one StoriesUpdated.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.StoriesUpdatedSubscriptionSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.StoriesUpdatedSubscription_ResponseAdapter

import java.time.LocalDateTime

class StoriesUpdatedSubscription : Subscription<StoriesUpdatedSubscription.Data> {

	companion object {
		const val OPERATION_ID: String =
			"95a4415db2c93a6dff55f375c001985449aa003f33ecf20d717c0644be0f0e60"

		const val OPERATION_DOCUMENT: String =
			"subscription StoriesUpdatedSubscription { storiesUpdated { updatedAt } }"

		val OPERATION_NAME: String = "StoriesUpdatedSubscription"
	}

	override fun adapter(): ObjectAdapter<Data> = StoriesUpdatedSubscription_ResponseAdapter.Data.obj(false)

	// This subscription has no variables to write.
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
	}

	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun rootField(): CompiledField = CompiledField.Builder(

	  name = "data",

	  type = com.prinelix.android.graphQL.type.Subscription.type

	)

	.selections(selections = StoriesUpdatedSubscriptionSelections.storiesUpdatedSelections)

	.build()


	override fun name(): String = OPERATION_NAME

	/**
	 * With no variables, all instances are interchangeable. Equality checks only the runtime
	 * class, and hashCode is the class's hash, so all instances are equal and hash alike.
	 */
	override fun equals(other: Any?): Boolean = (other != null) && (other::class == StoriesUpdatedSubscription::class)

	override fun hashCode(): Int = StoriesUpdatedSubscription::class.hashCode()

	class Data(
		val storiesUpdated: StoriesUpdated
	) : Subscription.Data {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is Data) {
				return false
			}
			val obj = other
			return (storiesUpdated == obj.storiesUpdated)
		}

		// This gives the same value as storiesUpdated.hashCode(), because StoriesUpdated hashes as
		// its updatedAt.
		override fun hashCode(): Int = storiesUpdated.updatedAt.hashCode()

		override fun toString(): String = "Data(storiesUpdated=$storiesUpdated)"
	}

	/**
	 * updatedAt is a java.time LocalDateTime with no zone or offset, so events compare by
	 * wall-clock value alone.
	 */
	class StoriesUpdated(
		val updatedAt: LocalDateTime
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is StoriesUpdated) {
				return false
			}
			val obj = other
			return (updatedAt == obj.updatedAt)
		}

		override fun hashCode(): Int = updatedAt.hashCode()

		override fun toString(): String = "StoriesUpdated(updatedAt=$updatedAt)"
	}
}
