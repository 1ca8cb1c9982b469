/*
 * Declares an empty class with no state or members, marked with New Relic's Instrumented
 * annotation.
 */
package com.prinelix.android.ui.controllers.contentQuestion.domain.entity

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RejectQuestionEntity
