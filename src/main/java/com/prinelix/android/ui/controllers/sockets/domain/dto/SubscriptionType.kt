/*
 * Lists the streaming message types and gates each one on a feature flag where needed.
 */
package com.prinelix.android.ui.controllers.sockets.domain.dto

import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature

/**
 * Hold all types of streaming messages.
 */
enum class SubscriptionType {
    STREAMING_RESTRICTION,
    STORIES_UPDATED,
    BUNDLE_SUBSCRIPTION_UPDATED,
    HAS_NEW_NOTIFICATIONS,
    USER_GRADE_CHANGE,
    DAILY_GOALS,
    STREAKS,

    HAS_NEW_FRIENDSHIP_REQUESTS,

    QUIZ_OPEN_AI_ANSWER,

    VALIDATE_PURCHASE,

    //--- Live Stream subscriptions
    LIVE_STREAM_UPDATE_STATUS,
    /**
     * The semicolon ends the constants so members can follow.
     */
    LIVE_STREAM_USER_CREDENTIALS;

    /**
     * Get current state of requested subscription, determined by the state of the corresponding feature.
     *
     * @param featureController - interface for check current feature status.
     *
     * @return True if enabled.
     */
    fun isEnabled(featureController: IFeatureController): Boolean = when (this) {
        STREAKS -> featureController.isEnabled(Feature.STREAKS_MECHANICS)
        else -> true
    }

    companion object

}
