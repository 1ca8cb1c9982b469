/*
 * Maps the user fragment returned by the API to the app's User model.
 */
package com.prinelix.android.models.user

import com.google.gson.Gson
import com.prinelix.android.models.Phone
import com.prinelix.android.models.avatars.fromAvatar256
import com.prinelix.android.models.toGrade
import com.prinelix.android.models.toLocale
import com.prinelix.android.models.toSchool
import com.prinelix.android.models.toShopDepartment
import com.prinelix.android.repository.user.AnalyticsData
import com.prinelix.android.graphQL.fragment.User as UserFragment

// analyticsData arrives as a JSON string whose keys are the AnalyticsData field names.
fun UserFragment.toUser(): User = User(
    id = id,
    locale = locale.locale.toLocale(),
    country = UserCountry(country.id, null, null, null, null, null, null, null, null),
    avatar = avatar.avatar256.fromAvatar256(),
    backgroundColor = backgroundColor,
    fullName = fullName,
    department = department?.shopDepartment?.toShopDepartment(),
    grade = grade?.let { it.grade.toGrade(it.aptitudeAvailable) },
    school = school?.schoolWithEducationInGrade?.toSchool(),
    phone = phone?.phone?.let { Phone(it.country, it.countryCode, it.number) },
    intercom = UserIntercom(intercom.androidUserHash),
    role = UserRole.valueOf(role.name),
    onboardingUserStep = onboardingUserStep.toOnboardingUserStep(),
    analyticsData = Gson().fromJson(analyticsData, AnalyticsData::class.java),
    canUpdate = canUpdateValue,
    availableGradeCalculator = availableGradeCalculator,
    uulaFutureEnabled = availableFuture,
    devToolAvailable = devToolAvailable,
    canSeeDailyGoals = canSeeDailyGoals,
    canSeeUserStatistics = canSeeUserStatistics,
    canSeeAddress = canSeeAddress,
    canSeeCommunity = canSeeCommunity,
    hasActiveSubscription = hasActiveSubscription,
    excludedFromSurveys = excludedFromSurveys,
    communitySettings = CommunitySettings(communitySettings.isProfileVisible),
)
