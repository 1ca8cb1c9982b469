/*
 * Builds the app's Course model from the ShortCourse GraphQL fragment, unwrapping the nested
 * grade, image sources, user subscription and video speed setting.
 */
package com.prinelix.android.models.course

import com.prinelix.android.graphQL.fragment.ShortCourse
import com.prinelix.android.models.UserSubscription
import com.prinelix.android.models.fromGraphQL
import com.prinelix.android.models.lesson.video.VideoSpeedRate
import com.prinelix.android.models.toGrade

fun ShortCourse.toCourse() = Course(
    id = id,
    grade = grade.grade.toGrade(null),
    name = name,
    englishName = englishName,
    productImage = iconImage?.src,
    backgroundImage = backgroundImage?.src,
    userSubscription = userSubscription?.userSubscription?.let {
        // The fifth UserSubscription argument is always null here; only the fragment's four
        // subscription fields are filled.
        UserSubscription(it.expires, it.expiresOn, it.status.fromGraphQL(), it.timeRemaining, null)
    },
    videoSpeed = VideoSpeedRate.fromSpeed(userSettings?.videoSpeedRate?.toFloat())
)
