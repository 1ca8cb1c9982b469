/*
 * Derives display and feature data from a User, with teacher status as the deciding switch. The
 * role chooses which socket subscription types are requested and turns off the streaks feature for
 * teachers.
 */
package com.prinelix.android.arch.utils.ext

import com.amplitude.ampli.Identify
import com.prinelix.android.models.user.AbTest
import com.prinelix.android.models.user.User
import com.prinelix.android.models.user.UserRole
import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionType

/**
 * Produces "+countryCode - number", unlike Phone.toDisplayString, which has no dash. A user
 * without a phone gives an empty string.
 */
internal fun User.formatPhone(): String =
    phone?.let { "+${it.countryCode} - ${it.number}" } ?: ""

/**
 * Teachers get five types and other users get twelve. Both lists include the streaming
 * restriction, stories, notification and both live stream types.
 */
internal fun User.subscriptionTypes(): List<SubscriptionType> =
    if (isTeacher())
        listOf(
            SubscriptionType.STREAMING_RESTRICTION,
            SubscriptionType.STORIES_UPDATED,
            SubscriptionType.HAS_NEW_NOTIFICATIONS,
            SubscriptionType.LIVE_STREAM_UPDATE_STATUS,
            SubscriptionType.LIVE_STREAM_USER_CREDENTIALS
        )
    else
        listOf(
            SubscriptionType.STREAMING_RESTRICTION,
            SubscriptionType.STORIES_UPDATED,
            SubscriptionType.BUNDLE_SUBSCRIPTION_UPDATED,
            SubscriptionType.HAS_NEW_NOTIFICATIONS,
            SubscriptionType.USER_GRADE_CHANGE,
            SubscriptionType.DAILY_GOALS,
            SubscriptionType.STREAKS,
            SubscriptionType.HAS_NEW_FRIENDSHIP_REQUESTS,
            SubscriptionType.QUIZ_OPEN_AI_ANSWER,
            SubscriptionType.VALIDATE_PURCHASE,
            SubscriptionType.LIVE_STREAM_UPDATE_STATUS,
            SubscriptionType.LIVE_STREAM_USER_CREDENTIALS
        )

/**
 * True only when the ab_streaks_feature test's segment equals the STREAKS_MODE value and the user
 * is not a teacher; == binds before &&.
 */
internal fun User.hasStreaksFeature() =
    abTests.filterIsInstance<AbTest>().find { it.name == "ab_streaks_feature" }?.segment ==
            Identify.AbStreaksFeature.STREAKS_MODE.value
            && !isTeacher()

internal fun User.isTeacher(): Boolean =
    role == UserRole.TEACHER
