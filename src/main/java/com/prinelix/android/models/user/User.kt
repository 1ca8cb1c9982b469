/*
 * Holds a user's profile as an immutable value in which every property has a default, so a User
 * can be built from any subset of fields and copied with changes. Feature flags default to true,
 * except canUpdate, devToolAvailable, hasActiveSubscription and excludedFromSurveys. The companion
 * holds one shared sample user, which is built on first access.
 */
package com.prinelix.android.models.user

import com.prinelix.android.models.Grade
import com.prinelix.android.models.Locale
import com.prinelix.android.models.Phone
import com.prinelix.android.models.School
import com.prinelix.android.models.ShopDepartment
import com.prinelix.android.models.avatars.Avatar
import com.prinelix.android.models.mock.GradeMock
import com.prinelix.android.repository.user.AnalyticsData

data class User(
    val id: String = "",
    val locale: Locale? = null,
    val country: UserCountry? = null,
    val avatar: Avatar? = null,
    val backgroundColor: String? = null,
    val fullName: String? = null,
    val department: ShopDepartment? = null,
    val grade: Grade? = null,
    val school: School? = null,
    val phone: Phone? = null,
    val intercom: UserIntercom? = null,
    val role: UserRole? = null,
    val onboardingUserStep: OnboardingUserStep? = null,
    val analyticsData: AnalyticsData? = null,
    val canUpdate: Boolean = false,
    val abTests: List<Any> = emptyList(),
    val availableGradeCalculator: Boolean = true,
    val uulaFutureEnabled: Boolean = true,
    val devToolAvailable: Boolean = false,
    val canSeeDailyGoals: Boolean = true,
    val canSeeUserStatistics: Boolean = true,
    val canSeeAddress: Boolean = true,
    val canSeeCommunity: Boolean = true,
    val hasActiveSubscription: Boolean = false,
    val excludedFromSurveys: Boolean = false,
    val communitySettings: CommunitySettings? = null,
) {

    companion object {
        /**
         * Built lazily: the first read runs createTestUser, and every later read returns that same
         * instance. With Kotlin's default synchronized lazy mode, concurrent first reads still
         * create only one user.
         */
        val defaultUser: User by lazy { createTestUser() }

        /**
         * Fills locale, avatar and school with empty strings and takes the grade from GradeMock.
         * Country, role and the other nullable fields stay null, so code that reads this user must
         * still handle nulls.
         */
        private fun createTestUser(): User = User(
            id = "",
            locale = Locale("", ""),
            avatar = Avatar(null, "", ""),
            grade = GradeMock.createGrade(),
            school = School("", "", "", emptyList()),
            fullName = "Test User"
        )
    }
}
