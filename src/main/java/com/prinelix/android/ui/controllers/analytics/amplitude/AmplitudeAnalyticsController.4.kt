/*
 * Turns the app's analytics calls into Amplitude events sent through the generated `ampli` object.
 * Most methods first read the current screen names from the navigation helpers. They then create
 * an ampli event object, replace its `eventType` and `eventProperties` with a map keyed by
 * space-separated strings, and pass it to `ampli.track`. Nullable inputs are handled in one of
 * three ways: forwarded as null, replaced with a default string, or left out of the map with a
 * spread. `trackRefresh` re-identifies the stored user, and the promo banner call uses a typed
 * ampli method instead of a hand-built map.
 */
package com.prinelix.android.ui.controllers.analytics.amplitude

import com.amplitude.ampli.AddressScreenView
import com.amplitude.ampli.CountrySelectorScreenView
import com.amplitude.ampli.GradeSelect
import com.amplitude.ampli.OpenPromoBanner
import com.amplitude.ampli.PreRollWatched
import com.amplitude.ampli.ProfileChangesSave
import com.amplitude.ampli.QuestionInVideoSkip
import com.amplitude.ampli.QuizExit
import com.amplitude.ampli.RevealAnswerClick
import com.amplitude.ampli.SubscribeButtonClick
import com.amplitude.ampli.SupportChatView
import com.amplitude.ampli.UnifiedPracticeGoToLessonClick
import com.amplitude.ampli.ampli
import com.prinelix.android.models.home.PromoBanner
import com.prinelix.android.models.home.PromoBannerContentType
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsSubscriptionStatus
import com.prinelix.android.ui.controllers.analytics.domain.dto.ProfileFields
import com.prinelix.android.ui.controllers.analytics.domain.dto.SubscribeButtonLocation
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor

/**
 * The class keeps no state of its own; `userInteractor` is read only in `trackRefresh`, and every
 * other method depends only on its arguments and the screen-name lookups made at call time.
 */
internal class AmplitudeAnalyticsController(
    private val localeUtil: LocaleUtil,
    private val userInteractor: UserInteractor,
) : BaseAnalyticsController(), IAnalyticsController {

    /**
     * Both screen names are read when the method is called, so they describe the navigation state
     * at that moment, not when the pre-roll began.
     */
    override fun trackPreRollWatched(preRollType: PreRollWatched.PreRollType, videoId: String?) {
        val sourceScreen = resolveSourceScreen()
        val previousSourceScreen = currentScreenName()
        val event = PreRollWatched()
        // The type and properties set after construction are what reach Amplitude, so renaming a
        // key string here changes the property name recorded for every later event.
        event.eventType = "Pre roll watched"
        // A null `videoId` stays in the map as a key with a null value rather than being dropped,
        // unlike the spread used for `course id` in `trackSubscribeButton`.
        event.eventProperties = mutableMapOf(
            "pre roll type" to preRollType.value,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            "video id" to videoId
        )
        ampli.track(event)
    }

    override fun trackRevealAnswer(questionId: String?) {
        val sourceScreen = resolveSourceScreen()
        val previousSourceScreen = currentScreenName()
        val event = RevealAnswerClick()
        event.eventType = "Reveal answer click"
        event.eventProperties = mutableMapOf(
            "previous source screen" to previousSourceScreen,
            "question id" to questionId,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Only `questionId` is required; the other ids are forwarded as given, and this event carries
     * no previous source screen.
     */
    override fun trackQuestionInVideoSkip(contentId: String?, courseId: String?, courseName: String?, lessonId: String?, questionId: String) {
        val sourceScreen = resolveSourceScreen()
        val event = QuestionInVideoSkip()
        event.eventType = "Question in video skip"
        event.eventProperties = mutableMapOf(
            "content id" to contentId,
            "course id" to courseId,
            "course name" to courseName,
            "lesson id" to lessonId,
            "question id" to questionId,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    override fun trackCountrySelectorView() {
        // Both lookups use the start-app wrapper navigation rather than the default one, and
        // `provideStartAppWrapperNavigation` is called separately for each.
        val sourceScreen = resolveSourceScreen(provideStartAppWrapperNavigation())
        val previousSourceScreen = navigationScreenName(provideStartAppWrapperNavigation())
        val event = CountrySelectorScreenView()
        event.eventType = "Country selector screen view"
        event.eventProperties = mutableMapOf(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    override fun trackGradeSelect(grade: String?, screenName: String?) {
        // An explicit `screenName` wins; for example "Onboarding" is sent as is, and only a null
        // falls back to the wrapper navigation's screen name.
        val sourceScreen = screenName ?: screenNameOf(provideStartAppWrapperNavigation())
        val previousSourceScreen = fallbackScreenName()
        val event = GradeSelect()
        event.eventType = "Grade select"
        event.eventProperties = mutableMapOf(
            "grade" to grade,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * If the current value under `userKey` is null, nothing is sent. A `User` is passed to
     * `identifyUser`. Any non-null value of another type makes the `as User?` cast throw.
     */
    override fun trackRefresh() {
        (userInteractor.stateOf(userInteractor.userKey).value as User?)?.also(::identifyUser)
    }

    /**
     * Only a source screen is sent, taken from `activeScreenName` instead of the
     * `resolveSourceScreen` used by most other methods.
     */
    override fun trackAccountSettingsOpen() {
        val sourceScreen = activeScreenName()
        val event = SupportChatView()
        event.eventType = "Support chat view"
        event.eventProperties = mutableMapOf(
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    override fun trackBulkSelection(
        country: String?,
        grade: String?,
        school: String?,
        avatar: String?,
        changedFields: ArrayList<ProfileFields>
    ) {
        val countryValue = country.orEmpty()
        // A null grade becomes this literal label, which uses a typographic apostrophe (U+2019);
        // switching to a straight quote would record a different value.
        val gradeValue = grade ?: "I don\u2019t see my grade"
        val schoolValue = school.orEmpty()
        // Each entry's `name` is lowercased and list order is kept, so a name "COUNTRY" becomes
        // "country"; an empty list sends an empty array.
        val changedFieldNames = changedFields.map { it.name.lowercase() }.toTypedArray()
        val avatarValue = avatar.orEmpty()
        // Both properties come from the same function, so they carry the values of two
        // back-to-back calls.
        val sourceScreen = currentScreenName()
        val previousSourceScreen = currentScreenName()
        val event = ProfileChangesSave()
        event.eventType = "Profile changes save"
        event.eventProperties = mutableMapOf(
            "avatar" to avatarValue,
            "changed fields" to changedFieldNames,
            "country" to countryValue,
            "grade" to gradeValue,
            "previous source screen" to previousSourceScreen,
            "school" to schoolValue,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    override fun trackSubscribeButton(
        subscribeButtonLocation: SubscribeButtonLocation,
        courseId: String?
    ) {
        // Only the community page takes its previous screen from `profileScreenName`; every other
        // location uses `currentScreenName`.
        val previousSourceScreen = when (subscribeButtonLocation) {
            SubscribeButtonLocation.COMMUNITY_PAGE -> profileScreenName()
            else -> currentScreenName()
        }
        // This `when` has no `else`, so it must cover every app location; adding a constant to
        // `SubscribeButtonLocation` stops compilation until it is mapped here.
        val location = when (subscribeButtonLocation) {
            SubscribeButtonLocation.COMMUNITY_PAGE -> SubscribeButtonClick.SubscribeButtonLocation.COMMUNITY_PAGE
            SubscribeButtonLocation.CONTENT_PAGE -> SubscribeButtonClick.SubscribeButtonLocation.CONTENT_PAGE
            SubscribeButtonLocation.COURSE_PAGE -> SubscribeButtonClick.SubscribeButtonLocation.COURSE_PAGE
            SubscribeButtonLocation.MATERIAL_IS_UNAVAILABLE_BANNER_ON_SEARCH_RESULTS_PAGE -> SubscribeButtonClick.SubscribeButtonLocation.MATERIAL_IS_UNAVAILABLE_BANNER_ON_SEARCH_RESULTS_PAGE
            SubscribeButtonLocation.SEARCH_RESULTS_PAGE -> SubscribeButtonClick.SubscribeButtonLocation.SEARCH_RESULTS_PAGE
            SubscribeButtonLocation.SUBSCRIPTION_SCREEN -> SubscribeButtonClick.SubscribeButtonLocation.SUBSCRIPTION_SCREEN
            SubscribeButtonLocation.STATISTICS_PAGE -> SubscribeButtonClick.SubscribeButtonLocation.STATISTICS_PAGE
            SubscribeButtonLocation.INBOX -> SubscribeButtonClick.SubscribeButtonLocation.INBOX
        }
        val sourceScreen = resolveSourceScreen()
        val event = SubscribeButtonClick()
        event.eventType = "Subscribe button click"
        // The spread adds "course id" only when `courseId` is non-null; for null, the key is
        // absent rather than present with a null value.
        event.eventProperties = mutableMapOf(
            *(if (courseId != null) arrayOf<Pair<String, Any?>>("course id" to courseId) else emptyArray()),
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            "subscribe button location" to location.value
        )
        ampli.track(event)
    }

    override fun trackShareTap(courseId: String?, courseName: String?, lessonId: String?) {
        val sourceScreen = resolveSourceScreen()
        val previousSourceScreen = currentScreenName()
        val event = UnifiedPracticeGoToLessonClick()
        event.eventType = "Unified practice go to lesson click"
        event.eventProperties = mutableMapOf(
            "course id" to courseId,
            "course name" to courseName,
            "lesson id" to lessonId,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    override fun trackQuizCompleted(
        course: String?,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        practiceType: QuizPracticeType,
        lessonId: String?,
        quizId: String?,
        duration: Int?,
        totalQuestionsCount: Int,
        questionsAnswered: Int?,
        questionsAnsweredCorrectly: Int?,
        courseId: String?
    ) {
        // Course, lesson, quiz and course id all fall back to an empty string, so a missing id
        // arrives as "" rather than null.
        val defaultString: String = ""
        val courseValue = course ?: ""
        // `status` may be null. In that case the "subscription status" key is left out of the map
        // by the spread below.
        val status = subscriptionStatus.status
        // This is an exhaustive mapping with no `else`, so a new `QuizPracticeType` needs a
        // matching `QuizExit.PracticeType` entry before the code compiles.
        val type = when (practiceType) {
            QuizPracticeType.QUIZ -> QuizExit.PracticeType.QUIZ
            QuizPracticeType.STORY_CHALLENGE -> QuizExit.PracticeType.STORY_CHALLENGE
            QuizPracticeType.PRACTICE_CENTER -> QuizExit.PracticeType.PRACTICE_CENTER
            QuizPracticeType.PRACTICE_AFTER_VIDEO -> QuizExit.PracticeType.PRACTICE_AFTER_VIDEO
            QuizPracticeType.UNIFIED_PRACTICE -> QuizExit.PracticeType.UNIFIED_PRACTICE
            QuizPracticeType.EXAM_SIMULATOR -> QuizExit.PracticeType.EXAM_SIMULATOR
        }
        val lessonIdValue = lessonId ?: ""
        val quizIdValue = quizId ?: ""
        // `duration` is required despite its nullable type: a null throws before any event is
        // built, and a value such as 45 is sent as 45.0.
        val durationValue = duration!!.toDouble()
        val courseIdValue = courseId ?: defaultString
        val sourceScreen = resolveSourceScreen()
        val previousSourceScreen = currentScreenName()
        val event = QuizExit()
        event.eventType = "Quiz exit"
        // The answered counts keep their nullable `Int` values, while the total count is always
        // present.
        event.eventProperties = mutableMapOf(
            "course" to courseValue,
            "course id" to courseIdValue,
            "duration" to durationValue,
            "lesson id" to lessonIdValue,
            "practice type" to type.value,
            "previous source screen" to previousSourceScreen,
            "questions answered" to questionsAnswered,
            "questions answered correctly" to questionsAnsweredCorrectly,
            "quiz id" to quizIdValue,
            "source screen" to sourceScreen,
            *(if (status != null) arrayOf<Pair<String, Any?>>("subscription status" to status) else emptyArray()),
            "total questions count" to totalQuestionsCount
        )
        ampli.track(event)
    }

    /**
     * Both names come from the passed controller rather than the default navigation, so the event
     * reflects the secondary navigation being attached.
     */
    override fun attachSecondaryNavigation(navigationController: ISecondaryNavigationController) {
        val previousSourceScreen = navigationScreenName(navigationController)
        val sourceScreen = resolveSourceScreen(navigationController)
        val event = AddressScreenView()
        event.eventType = "Address screen view"
        event.eventProperties = mutableMapOf(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    override fun trackPromoBannerShown(banner: PromoBanner) {
        // Every banner is reported at this fixed position, whatever screen shows it.
        val position = OpenPromoBanner.Position.AFTER_COURSES_BLOCK
        // Each known content type maps to an ampli product type; `Unknown` gives null, which is
        // passed on as `productType`.
        val productType = when (banner.content.type) {
            is PromoBannerContentType.PSG -> OpenPromoBanner.ProductType.PSG
            is PromoBannerContentType.Course -> OpenPromoBanner.ProductType.COURSE
            is PromoBannerContentType.AptitudeBundle -> OpenPromoBanner.ProductType.APTITUDE_BUNDLE
            is PromoBannerContentType.DepartmentBundle -> OpenPromoBanner.ProductType.DEPARTMENT_BUNDLE
            is PromoBannerContentType.GradeBundle -> OpenPromoBanner.ProductType.GRADE_BUNDLE
            is PromoBannerContentType.SpecialOffer -> OpenPromoBanner.ProductType.SPECIAL_OFFER
            is PromoBannerContentType.Unknown -> null
        }
        val sourceScreen = resolveSourceScreen()
        val previousSourceScreen = currentScreenName()
        // The typed ampli method defines the property keys itself, so no map is built here; the
        // banner's `englishName` is sent as the name.
        ampli.openPromoBanner(
            id = banner.id,
            link = banner.link,
            name = banner.englishName,
            position = position,
            previousSourceScreen = previousSourceScreen,
            productType = productType,
            sourceScreen = sourceScreen
        )
    }

}
