/*
 * Models a course as a Parcelable value that can be passed between Android components. Almost
 * every property is nullable or has a default, so a course can be built from partial data, and
 * callers must handle missing ids, names and lists. A companion factory builds a placeholder
 * course from a mock grade and an active subscription.
 */
package com.prinelix.android.models.course

import android.os.Parcelable

import com.prinelix.android.models.Grade
import com.prinelix.android.models.MaterialCounts
import com.prinelix.android.models.ShopDepartment
import com.prinelix.android.models.SubscriptionOption
import com.prinelix.android.models.SubscriptionStatus
import com.prinelix.android.models.UserSubscription
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.video.VideoSpeedRate
import com.prinelix.android.models.liveStream.LiveStreamEvent
import com.prinelix.android.models.mock.GradeMock
import com.prinelix.android.models.teacherProfile.TeacherProfile

import java.time.LocalDate

import kotlinx.parcelize.Parcelize

@Parcelize
data class Course(
    val id: String? = null,
    val name: String? = null,
    val freeLesson : Lesson? = null,
    val grade: Grade? = null,
    val productImage: String? = null,
    val backgroundImage: String? = null,
    val materialCounts: MaterialCounts? = null,
    val terms: List<PartTerm>? = null,
    var userSubscription: UserSubscription? = null,
    val subscriptionOptions: List<SubscriptionOption>? = null,
    val departments: List<ShopDepartment>? = null,
    val canSeeContentBookmarks : Boolean = false,
    val englishName: String? = null,
    var videoSpeed: VideoSpeedRate = VideoSpeedRate.SPEED_NORMAL,
    val isAptitude: Boolean? = null,
    val searchable: Boolean = false,
    val currentContent: CurrentContent? = null,
    val lastOpenTerm: PartTerm? = null,
    val defaultTermId: String? = null,
    val teacherProfiles: List<TeacherProfile> = emptyList(),
    val liveStreamEvent: LiveStreamEvent? = null
) : Parcelable {
    /**
     * Falls back to an empty string when englishName is null, so callers always get a non-null
     * value.
     */
    val englishNameOrEmpty: String get() = englishName ?: ""

    companion object {
        /**
         * Arguments left out keep their constructor defaults; for example, videoSpeed stays
         * SPEED_NORMAL and searchable stays false.
         */
        fun createMockCourse(name: String = ""): Course {
            val grade = GradeMock.createGrade()
            // The expiry is five days after the current date, so a mock built on the first of a
            // month expires on the sixth.
            val userSubscription = UserSubscription(expiresOn = LocalDate.now().plusDays(5), status = SubscriptionStatus.ACTIVE, timeRemaining = "")
            val subscriptionOptions = mutableListOf<SubscriptionOption>()
            val departments = mutableListOf<ShopDepartment>()
            val teacherProfiles = emptyList<TeacherProfile>()

            return Course(
                id = "",
                name = name,
                grade = grade,
                userSubscription = userSubscription,
                subscriptionOptions = subscriptionOptions,
                departments = departments,
                teacherProfiles = teacherProfiles
            )
        }
    }
}
