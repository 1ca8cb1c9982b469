/*
 * Turns app analytics calls into Amplitude events. Each track method reads screen names from the
 * base controller, builds a typed Ampli event, replaces its eventProperties with a map keyed by
 * display strings, and passes it to ampli.track. identifyUser collects profile, A/B test and
 * permission data into an Identify object. It sends that object's properties through ampli.b, but
 * only when ampli.b is non-null and ampli.a is false. Throughout, values wrapped in let are left
 * out of the map when null, while directly assigned values can be stored as null. The localeUtil
 * field only decides the language property.
 */
package com.prinelix.android.ui.controllers.analytics.amplitude

import android.content.Context
import com.amplitude.ampli.EventType
import com.amplitude.ampli.FlashCardsFinish
import com.amplitude.ampli.Identify
import com.amplitude.ampli.InboxQuestionOpen
import com.amplitude.ampli.ProductScreenView
import com.amplitude.ampli.ShopChooseGrade
import com.amplitude.ampli.StudyReminderStartSetting
import com.amplitude.ampli.ampli
import com.amplitude.android.events.EventOptions
import com.prinelix.android.arch.utils.ext.hasPermission
import com.prinelix.android.models.Grade
import com.prinelix.android.models.UULALocale
import com.prinelix.android.models.contentQuestion.ContentQuestionContentType
import com.prinelix.android.models.fasttrack.FastTrack
import com.prinelix.android.models.user.User
import com.prinelix.android.models.user.UserRole
import com.prinelix.android.ui.common.utils.NotificationUtilities
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsSubscriptionStatus
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController

// Sends tracking events and user identification through the generated Ampli client.
class AmplitudeAnalyticsController(
    context: Context,
    val localeUtil: LocaleUtil
) : BaseAnalyticsController(context), IAnalyticsController {

    /**
     * Sends a "Product screen view" event whose product type is always course. The page type is
     * subscribed only for ACTIVE; every other status, including inactive ones, counts as
     * unsubscribed.
     */
    override fun trackFastTrackStart(
        grade: Grade?,
        courseName: String?,
        courseId: String?,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        semesterName: String?,
        isFastTrack: Boolean,
        fastTrack: FastTrack?
    ) {
        val productType = ProductScreenView.ProductType.COURSE
        val coursePageType = if (subscriptionStatus == AnalyticsSubscriptionStatus.ACTIVE) {
            ProductScreenView.CoursePageType.SUBSCRIBED
        } else {
            ProductScreenView.CoursePageType.UNSUBSCRIBED
        }
        val education = grade?.educationEnglishName
        val fastTrackId = fastTrack?.fastTrackId
        val fastTrackName = fastTrack?.englishName
        val gradeName = grade?.englishName
        // Both screen names come from the base controller at call time, so they reflect whatever
        // screen is current when tracking runs.
        val screen = sourceScreen()
        val previousScreen = previousSourceScreen()
        val status = subscriptionStatus.status

        val event = ProductScreenView()
        // The event type string is set by hand, and eventProperties is overwritten wholesale with
        // the map built below.
        event.eventType = "Product screen view"
        val properties = mutableMapOf<String, Any?>()
        // course, product id, product name and semester name are stored even when null, so these
        // keys are always present; courseName fills two keys.
        properties["course"] = courseName
        properties["course page type"] = coursePageType.value
        education?.let { properties["education"] = it }
        properties["fast track available"] = isFastTrack
        fastTrackId?.let { properties["fast track id"] = it }
        fastTrackName?.let { properties["fast track name"] = it }
        gradeName?.let { properties["grade"] = it }
        properties["previous source screen"] = previousScreen
        properties["product id"] = courseId
        properties["product name"] = courseName
        properties["product type"] = productType.value
        properties["semester name"] = semesterName
        properties["source screen"] = screen
        // The subscription status key is omitted when the status value is null.
        status?.let { properties["subscription status"] = it }
        event.eventProperties = properties
        ampli.track(event)
    }

    /**
     * Reports a finished flash-card session as a "Flash cards finish" event; the remembered count
     * and totals are passed through unchanged.
     */
    override fun trackContentLoaded(
        courseName: String?,
        cardsCount: Int,
        totalCards: Int,
        totalHints: Int,
        collectionId: String?,
        termId: String?,
        lessonId: String?,
        videoId: String?,
        nextStepOptions: Array<String>?
    ) {
        val previousScreen = previousSourceScreen()
        val screen = sourceScreen()
        // The division is done in float and then truncated, so 7 remembered out of 9 gives 77.77,
        // which becomes 77. With totalCards 0, 0/0 is NaN and becomes 0, while a positive count
        // divided by 0 is Infinity and becomes Int.MAX_VALUE.
        val rememberPercentage = (cardsCount.toFloat() / totalCards * 100).toInt()

        val event = FlashCardsFinish()
        event.eventType = "Flash cards finish"
        val properties = mutableMapOf<String, Any?>()
        collectionId?.let { properties["collection id"] = it }
        properties["course name"] = courseName
        lessonId?.let { properties["lesson id"] = it }
        // The array is stored as is, or as null when absent; the key is kept either way.
        properties["next step options"] = nextStepOptions
        properties["previous source screen"] = previousScreen
        properties["remember cards count"] = cardsCount
        properties["remember cards percentage"] = rememberPercentage
        properties["source screen"] = screen
        termId?.let { properties["term id"] = it }
        properties["total cards count"] = totalCards
        properties["total hints count"] = totalHints
        videoId?.let { properties["video id"] = it }
        event.eventProperties = properties
        ampli.track(event)
    }

    /**
     * Records a "Study reminder start setting" event carrying only the source screen. The screen
     * is taken from the passed controller rather than the current one, and the controller is not
     * kept afterwards.
     */
    override fun attachNavigation(navigationController: INavigationController) {
        val screen = sourceScreen(navigationController)

        val event = StudyReminderStartSetting()
        event.eventType = "Study reminder start setting"
        val properties = mutableMapOf<String, Any?>()
        properties["source screen"] = screen
        event.eventProperties = properties
        ampli.track(event)
    }

    /**
     * Sends an "Inbox question open" event for a question asked on a piece of lesson content.
     */
    override fun trackContentQuestion(
        course: String?,
        lessonId: String?,
        contentType: ContentQuestionContentType?,
        contentId: String?,
        discussionId: Int?
    ) {
        // Nulls become "" or 0 here, so course, lesson id, content id and discussion id are always
        // present.
        val courseName = course ?: ""
        val lesson = lessonId ?: ""
        // A null or unlisted content type maps to null, and the content type key is then omitted.
        val inboxContentType = when (contentType) {
            ContentQuestionContentType.DrabeRex -> InboxQuestionOpen.ContentType.OFFLINE_MATERIAL
            ContentQuestionContentType.Video -> InboxQuestionOpen.ContentType.VIDEO
            ContentQuestionContentType.Question -> InboxQuestionOpen.ContentType.QUESTION
            ContentQuestionContentType.LannoZa -> InboxQuestionOpen.ContentType.STUDY_GUIDE
            else -> null
        }
        val content = contentId ?: ""
        val contentDiscussionId = discussionId ?: 0
        // Both screen names are looked up from currentNavigationController(), which is called
        // separately for each.
        val screen = screenNameOf(currentNavigationController())
        val previousScreen = previousScreenNameOf(currentNavigationController())

        val event = InboxQuestionOpen()
        event.eventType = "Inbox question open"
        val properties = mutableMapOf<String, Any?>()
        properties["content discussion id"] = contentDiscussionId
        properties["content id"] = content
        inboxContentType?.let { properties["content type"] = it.value }
        properties["course"] = courseName
        properties["lesson id"] = lesson
        properties["previous source screen"] = previousScreen
        properties["source screen"] = screen
        event.eventProperties = properties
        ampli.track(event)
    }

    /**
     * Sets Amplitude user properties from the User and device state. The user id, when present, is
     * attached through EventOptions.
     */
    fun identifyUser(user: User) {
        val analyticsData = user.analyticsData
        // Only the EN locale maps to English; every other locale is reported as Arabic.
        val language = when (localeUtil.getUulaLocale()) {
            UULALocale.EN -> Identify.Language.ENGLISH
            else -> Identify.Language.ARABIC
        }
        val lastSubscriptionName = analyticsData?.lastSubscriptionName
        // Counts and spend arrive as strings. Values that fail to parse, such as "12a", become
        // null and are left out.
        val activeCoursesAmount = analyticsData?.activeCoursesCount?.toIntOrNull()
        val lastSubscriptionEndingDate = analyticsData?.lastSubscriptionEndingDate
        val totalSpend = analyticsData?.totalSpend?.toDoubleOrNull()
        val school = user.school?.schoolEnglishName
        val gradeName = user.grade?.englishName
        val country = user.country?.englishName
        val numberOfOrders = analyticsData?.numberOfOrders?.toIntOrNull()
        val activeSubscriptionStatus = analyticsData?.activeSubscriptionStatus
        val isPushNotificationsEnabled = NotificationUtilities.areNotificationsAllowed(context)
        val department = user.department?.departmentEnglishName
        val phone = user.phone
        // Built from the country code and number with a leading plus: country code 1 and number
        // 5550100 give "+15550100".
        val phoneNumber = if (phone != null) "+${phone.countryCode}${phone.number}" else null
        // Roles other than student and teacher produce no role property.
        val role = when (user.role) {
            UserRole.STUDENT -> Identify.Role.STUDENT
            UserRole.TEACHER -> Identify.Role.TEACHER
            else -> null
        }

        val abTests = user.abTests
        // A segment counts only when it equals one of the enum's values exactly; a missing test or
        // any other segment gives null, and the key is omitted.
        val streaksSegment = abTests.find { it.name == "ab_streaks_feature" }?.segment
        val streaksFeature = when (streaksSegment) {
            Identify.AbStreaksFeature.STREAKS_MODE.value -> Identify.AbStreaksFeature.STREAKS_MODE
            Identify.AbStreaksFeature.NO_STREAKS_MODE.value -> Identify.AbStreaksFeature.NO_STREAKS_MODE
            else -> null
        }
        val preRollSegment = abTests.find { it.name == "ab_pre_rolls_with_feature_promo" }?.segment
        val preRollPromo = when (preRollSegment) {
            Identify.AbPreRollsWithFeaturePromo.WITH_THE_PRE_ROLL.value -> Identify.AbPreRollsWithFeaturePromo.WITH_THE_PRE_ROLL
            Identify.AbPreRollsWithFeaturePromo.WITHOUT_THE_PRE_ROLL.value -> Identify.AbPreRollsWithFeaturePromo.WITHOUT_THE_PRE_ROLL
            else -> null
        }
        // Every test is listed, including those matched above. A null segment renders as "name:
        // null" in the string template.
        val userExperiments = abTests.map {
            "${it.name}: ${it.segment}"
        }.toTypedArray()
        // The contacts permission and notification state are read at identify time, so they
        // reflect the device when this call runs.
        val contactsAccessGranted = context.hasPermission("android.permission.READ_CONTACTS")

        val identify = Identify()
        // The event type is set on the object, but only eventProperties is used in the identify
        // call below.
        identify.eventType = EventType.Identify.value
        val properties = mutableMapOf<String, Any?>()
        preRollPromo?.let { properties["ab_pre_rolls_with_feature_promo"] = it.value }
        streaksFeature?.let { properties["ab_streaks_feature"] = it.value }
        properties["ab_tests"] = userExperiments
        activeCoursesAmount?.let { properties["active courses amount"] = it }
        activeSubscriptionStatus?.let { properties["active subscription status"] = it }
        properties["Android push notifications enabled"] = isPushNotificationsEnabled
        properties["Contacts access granted"] = contactsAccessGranted
        country?.let { properties["country"] = it }
        department?.let { properties["departmentName"] = it }
        gradeName?.let { properties["grade"] = it }
        properties["language"] = language.value
        lastSubscriptionEndingDate?.let { properties["last subscription ending date"] = it }
        lastSubscriptionName?.let { properties["last subscription name"] = it }
        numberOfOrders?.let { properties["number of orders"] = it }
        phoneNumber?.let { properties["phone number"] = it }
        role?.let { properties["role"] = it.value }
        school?.let { properties["school"] = it }
        totalSpend?.let { properties["total spend"] = it }
        identify.eventProperties = properties

        // Only identify when the Ampli client has been loaded and is not disabled.
        var isEnabled = false
        if (ampli.b == null) {
            // The message goes to standard error, and isEnabled stays false, so nothing is sent.
            System.err.println("Ampli is not yet initialized. Have you called `ampli.load()` on app start?")
        } else {
            isEnabled = !ampli.a
        }
        if (isEnabled) {
            val options = EventOptions()
            // user.id is preferred and identify.userId is the fallback; when both are null, the
            // options carry no user id.
            val userId = user.id ?: identify.userId
            if (userId != null) {
                options.userId = userId
            }
            // Sends the property map together with the options, rather than the Identify object
            // through ampli.track.
            ampli.b?.identify(identify.eventProperties, options)
        }
    }

    /**
     * Sends a "Shop choose grade" event holding only the current source screen.
     */
    override fun trackSessionEnd() {
        val screen = sourceScreen()

        val event = ShopChooseGrade()
        event.eventType = "Shop choose grade"
        val properties = mutableMapOf<String, Any?>()
        properties["source screen"] = screen
        event.eventProperties = properties
        ampli.track(event)
    }
}
