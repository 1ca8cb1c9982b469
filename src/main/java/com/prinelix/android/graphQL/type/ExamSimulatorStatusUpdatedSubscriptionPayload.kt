/*
 * Exposes the object type for the exam simulator status update subscription payload, built by name
 * only.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/**
 * Payload after updating an exam simulator status
 */
class ExamSimulatorStatusUpdatedSubscriptionPayload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ExamSimulatorStatusUpdatedSubscriptionPayload").build()
  }
}
