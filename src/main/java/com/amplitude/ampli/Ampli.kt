/*
 * Core of the app's Ampli tracking plan: the ampli instance, its load options and the typed event
 * methods. Every event goes through the Amplitude Kotlin SDK client given to load (or created from
 * an API key there). Each event method builds its event class, names it after the event, puts each
 * non-null argument into eventProperties under the property's spaced lower-case name (enum
 * arguments as their value string) and tracks it. Until load has run, or while disabled, nothing is
 * sent.
 */
package com.amplitude.ampli

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.events.EventOptions

/**
 * The one shared instance the app calls into. It starts with no client, so until ampli.load
 * succeeds, track, identify and flush print a notice to standard error and return without sending
 * anything.
 */
val ampli = Ampli()

/**
 * Event type strings that begin with a literal dollar sign; the backslash stops Kotlin from
 * reading "$identify" as a string template, so the value really holds the "$" character.
 */
enum class EventType(val value: String) {
    Identify("\$identify"),
    GroupIdentify("\$groupidentify"),
}

// The user properties the app sends with identify; the enums hold the exact strings reported.
class Identify : BaseEvent() {
    /**
     * The value strings are capitalized, so ENGLISH is sent as "English" while Role entries are
     * sent in lower case. What is reported depends on each entry's value, not on its enum name.
     */
    enum class Language(val value: String) {
        ENGLISH("English"),
        ARABIC("Arabic"),
    }

    /**
     * Lower-case values, e.g. TEACHER gives "teacher"; these differ in casing from the Language
     * values above.
     */
    enum class Role(val value: String) {
        STUDENT("student"),
        TEACHER("teacher"),
    }

    // Values equal the A/B test segment names the server reports.
    enum class AbStreaksFeature(val value: String) {
        /**
         * Each value is the entry name in lower case, e.g. STREAKS_MODE gives "streaks_mode", so
         * the value has to match the server's segment spelling exactly.
         */
        STREAKS_MODE("streaks_mode"),
        NO_STREAKS_MODE("no_streaks_mode"),
    }

    /**
     * The same naming rule holds here: WITHOUT_THE_PRE_ROLL gives "without_the_pre_roll". The
     * entry name and its value must change together or the reported segment will no longer match.
     */
    enum class AbPreRollsWithFeaturePromo(val value: String) {
        WITH_THE_PRE_ROLL("with_the_pre_roll"),
        WITHOUT_THE_PRE_ROLL("without_the_pre_roll"),
    }
}

/**
 * Either an existing client (instance), or an API key with an optional configuration from which
 * load builds one.
 */
class LoadClientOptions(
    val apiKey: String? = null,
    val instance: Amplitude? = null,
    val configuration: Configuration? = null,
)

/**
 * load reads a null disabled as false. A null client gives neither an instance nor an API key, so
 * load prints its error and the instance stays uninitialized.
 */
class LoadOptions(
    val disabled: Boolean? = null,
    val client: LoadClientOptions? = null,
)

/**
 * The class is open, so a subclass can override load, track, identify and flush. The typed event
 * methods are not open and reach the client only by calling track, so an override of track sees
 * each event they build.
 */
open class Ampli {

    /**
     * Only load assigns this flag, and load returns early once a client exists, so after a
     * successful load the flag is fixed for this instance. When it is true, calls are dropped
     * silently, without the not-initialized notice.
     */
    var disabled: Boolean = false
        private set

    /**
     * Set only by load; null means no load has succeeded yet. Code outside can read the client and
     * call it directly, and such calls skip the disabled check that track, identify and flush
     * apply.
     */
    var client: Amplitude? = null
        private set

    /**
     * Derived from the client alone. A load that failed for lack of a key or an instance leaves
     * this false, so a later load call can still succeed.
     */
    val isInitialized: Boolean
        get() = client != null

    /**
     * Takes the given client, or builds one from the API key; a second call is ignored. The
     * extras plugin marks every event as coming from this tracking plan.
     */
    open fun load(appContext: Context, options: LoadOptions? = null) {
        // A second call keeps the first client and ignores everything in the new options,
        // including a different disabled value.
        if (isInitialized) {
            System.err.println("WARNING: Ampli is already initialized. Ampli.load() should be called once at application start up.")
            return
        }
        // The flag is stored before the client is resolved, so even the error return below leaves
        // the newly given disabled value in place.
        disabled = options?.disabled ?: false
        val instance = options?.client?.instance
        val apiKey = options?.client?.apiKey
        client = when {
            // An existing instance wins. When both instance and apiKey are given, the API key and
            // the configuration go unused.
            instance != null -> instance
            // When a configuration is supplied it is passed to the client as given, and apiKey
            // only selects this branch. Without one, a Configuration is built from apiKey and
            // appContext.
            apiKey != null -> Amplitude(
                options?.client?.configuration ?: Configuration(apiKey = apiKey, context = appContext)
            )
            else -> {
                // No exception is thrown and the client stays null. The only sign of the failure
                // is this line on standard error, after which each event call prints the
                // not-initialized notice and is dropped.
                System.err.println("ERROR: ampli.load() requires 'options.client.apiKey' or 'options.client.instance'")
                return
            }
        }
        // This runs only after a client was chosen; the error branch returns before it. A client
        // passed in as an instance gets the plugin added to that same object.
        client?.add(SetAmpliExtrasPlugin())
    }

    /**
     * options goes to the client unchanged. When the guard fails, the event is dropped rather than
     * queued, even though the calling event method has already built it and its property map.
     */
    open fun track(event: BaseEvent, options: EventOptions? = null) {
        if (!isInitializedAndEnabled()) return
        client?.track(event, options)
    }

    /**
     * When options is supplied, that same object gets the userId written into it, so the caller's
     * EventOptions changes. A null userId leaves any userId already in options untouched. Example:
     * identify("u1") sends an empty property map with a new EventOptions whose userId is "u1".
     */
    open fun identify(userId: String?, event: Identify? = null, options: EventOptions? = null) {
        if (!isInitializedAndEnabled()) return
        val identifyOptions = options ?: EventOptions()
        if (userId != null) identifyOptions.userId = userId
        // Only the Identify event's property map is passed, not its eventType. A null event is
        // sent as an empty map rather than being skipped.
        client?.identify(event?.eventProperties ?: emptyMap<String, Any?>(), identifyOptions)
    }

    /**
     * The same guard applies, so flushing while disabled, or before load, sends nothing.
     */
    open fun flush() {
        if (!isInitializedAndEnabled()) return
        client?.flush()
    }

    /**
     * The load check comes first and is the only one that prints. For example, a client loaded
     * with disabled = true makes this return false without any output.
     */
    private fun isInitializedAndEnabled(): Boolean {
        if (!isInitialized) {
            System.err.println("Ampli is not yet initialized. Have you called `ampli.load()` on app start?")
            return false
        }
        return !disabled
    }

    /**
     * Takes up to three properties. answer is the one typed argument and must be an
     * AccessContactsSystemRequestAnswer.Answer; the quiz explanation events use Answer enums of
     * their own. Example: sourceScreen = "Friends" alone yields {"source screen"="Friends"}.
     */
    fun accessContactsSystemRequestAnswer(
        answer: AccessContactsSystemRequestAnswer.Answer? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = AccessContactsSystemRequestAnswer()
        // The literal is the name the event is sent under. Each event method sets its own literal
        // this way, so events sent after a rename carry the new name, not the old one.
        event.eventType = "Access contacts system request answer"
        // mutableMapOf returns a LinkedHashMap, so the properties keep the order of the put calls
        // below. A fresh map is built on each call, so nothing carries over from an earlier event.
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            // ?.let skips only null. An enum goes in as its value, while an Any? argument of 0 or
            // false is still put.
            answer?.let { put("answer", it.value) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        // Going through track means the load and disabled checks apply here; when they fail, the
        // event built above is thrown away.
        track(event, options)
    }

    /**
     * requestId is typed Any?, so the compiler accepts any value and the map holds it as passed.
     * Example: addFriendClick(requestId = 42, sourceScreen = "Search") gives {"request id"=42,
     * "source screen"="Search"}, with no previous-screen key.
     */
    fun addFriendClick(
        previousSourceScreen: Any? = null,
        requestId: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = AddFriendClick()
        event.eventType = "Add friend click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            requestId?.let { put("request id", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Four plain properties: course id, course name and the two screens. Course id and course name
     * are independent, so passing only one leaves the other key out rather than sending it blank.
     */
    fun advisorClick(
        courseId: Any? = null,
        courseName: Any? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = AdvisorClick()
        event.eventType = "Advisor click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Takes the same four keys as advisorClick but puts the screens first. This changes only the
     * map's iteration order, not which properties are sent.
     */
    fun advisorHintShow(
        sourceScreen: Any? = null,
        previousSourceScreen: Any? = null,
        courseId: Any? = null,
        courseName: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = AdvisorHintShow()
        event.eventType = "Advisor hint show"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            sourceScreen?.let { put("source screen", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
        }
        track(event, options)
    }

    /**
     * Three properties. contentQuestionId goes in under "content question id" exactly as passed,
     * so a string id and a numeric id show up as different values.
     */
    fun askAgainClick(
        contentQuestionId: Any? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = AskAgainClick()
        event.eventType = "Ask again click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            contentQuestionId?.let { put("content question id", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Takes screen properties only. avatarSave() with no arguments still tracks an event, with an
     * empty property map, as long as ampli is loaded and enabled.
     */
    fun avatarSave(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = AvatarSave()
        event.eventType = "Avatar save"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * bookmarksType is the only typed argument; course and semester go in as given. Example:
     * bookmarksAdd(course = "Math", semester = 2) yields {"course"="Math", "semester"=2}.
     */
    fun bookmarksAdd(
        bookmarksType: BookmarksAdd.BookmarksType? = null,
        course: Any? = null,
        previousSourceScreen: Any? = null,
        semester: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = BookmarksAdd()
        event.eventType = "Bookmarks add"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            bookmarksType?.let { put("bookmarks type", it.value) }
            course?.let { put("course", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            semester?.let { put("semester", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Six properties, including "user roles" and "user types". Both are Any? here, so a list or a
     * single string goes into the map unchanged.
     */
    fun bookmarksScreenView(
        course: Any? = null,
        semester: Any? = null,
        sourceScreen: Any? = null,
        previousSourceScreen: Any? = null,
        userRoles: Any? = null,
        userTypes: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = BookmarksScreenView()
        event.eventType = "Bookmarks screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            course?.let { put("course", it) }
            semester?.let { put("semester", it) }
            sourceScreen?.let { put("source screen", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            userRoles?.let { put("user roles", it) }
            userTypes?.let { put("user types", it) }
        }
        track(event, options)
    }

    /**
     * Uses a plain "source" key rather than the "source screen" key found on most events here, so
     * this event's origin is not stored under "source screen".
     */
    fun bundleBannerClick(
        bundleId: Any? = null,
        bundleName: Any? = null,
        courseId: Any? = null,
        courseName: Any? = null,
        source: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = BundleBannerClick()
        event.eventType = "Bundle banner click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            bundleId?.let { put("bundle id", it) }
            bundleName?.let { put("bundle name", it) }
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            source?.let { put("source", it) }
        }
        track(event, options)
    }

    /**
     * expireInDays goes in as given, and 0 is kept because only null is skipped. Example:
     * bundleReminderShow(bundleId = 7, expireInDays = 0) gives {"bundle id"=7, "expire in
     * days"=0}.
     */
    fun bundleReminderShow(
        bundleName: Any? = null,
        bundleId: Any? = null,
        expireInDays: Any? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = BundleReminderShow()
        event.eventType = "Bundle reminder show"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            bundleName?.let { put("bundle name", it) }
            bundleId?.let { put("bundle id", it) }
            expireInDays?.let { put("expire in days", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Four properties: the two screens, then college and university names, each sent only when
     * passed.
     */
    fun calculateYourGradeScreenView(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        collegeName: Any? = null,
        universityName: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = CalculateYourGradeScreenView()
        event.eventType = "Calculate your grade screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            collegeName?.let { put("college name", it) }
            universityName?.let { put("university name", it) }
        }
        track(event, options)
    }

    /**
     * viewType must be a CalendarScreenView.ViewType, and its value string is sent under "view
     * type"; the screen keys are plain values.
     */
    fun calendarScreenView(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        viewType: CalendarScreenView.ViewType? = null,
        options: EventOptions? = null,
    ) {
        val event = CalendarScreenView()
        event.eventType = "Calendar screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            viewType?.let { put("view type", it.value) }
        }
        track(event, options)
    }

    /**
     * Four properties. friendRequestType is typed CancelFriendRequest.FriendRequestType, and
     * requestId is Any?, stored exactly as passed.
     */
    fun cancelFriendRequest(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        requestId: Any? = null,
        friendRequestType: CancelFriendRequest.FriendRequestType? = null,
        options: EventOptions? = null,
    ) {
        val event = CancelFriendRequest()
        event.eventType = "Cancel friend request"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            requestId?.let { put("request id", it) }
            friendRequestType?.let { put("friend request type", it.value) }
        }
        track(event, options)
    }

    /**
     * profileVisibilityState is the only typed argument and goes under "profile visibility state";
     * the two screen keys are optional.
     */
    fun changeProfileVisibility(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        profileVisibilityState: ChangeProfileVisibility.ProfileVisibilityState? = null,
        options: EventOptions? = null,
    ) {
        val event = ChangeProfileVisibility()
        event.eventType = "Change profile visibility"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            profileVisibilityState?.let { put("profile visibility state", it.value) }
        }
        track(event, options)
    }

    /**
     * Only the two screen properties; with neither passed, the event is tracked with an empty map.
     */
    fun communityScreenView(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = CommunityScreenView()
        event.eventType = "Community screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Carries only the screens and takes no friend id, unlike removeFriend, so a friend id cannot
     * be attached through this method.
     */
    fun confirmFriendDeletion(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = ConfirmFriendDeletion()
        event.eventType = "Confirm friend deletion"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * contentDislikeReasons is Any?, so a collection of reasons is stored as that one object.
     * contentType must be ContentFeedbackSubmit.ContentType; the ContentType of ContentRate or
     * InboxReAskButtonClick will not compile here.
     */
    fun contentFeedbackSubmit(
        contentDislikeReasons: Any? = null,
        contentId: Any? = null,
        contentType: ContentFeedbackSubmit.ContentType? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = ContentFeedbackSubmit()
        event.eventType = "Content feedback submit"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            contentDislikeReasons?.let { put("content dislike reasons", it) }
            contentId?.let { put("content id", it) }
            contentType?.let { put("content type", it.value) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * didUserLike is Any? rather than an enum, so false is kept and sent. Example:
     * contentRate(contentId = "c9", didUserLike = false) gives {"content id"="c9", "did user
     * like"=false}.
     */
    fun contentRate(
        contentId: Any? = null,
        contentType: ContentRate.ContentType? = null,
        didUserLike: Any? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = ContentRate()
        event.eventType = "Content rate"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            contentId?.let { put("content id", it) }
            contentType?.let { put("content type", it.value) }
            didUserLike?.let { put("did user like", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Has the most parameters of any event method here: 24, two of them enums (chapterType,
     * navigationType). Every one defaults to null and most are Any?, so named arguments keep a
     * value from landing under the wrong key.
     */
    fun contentScreenView(
        askedQuestionsQuantity: Any? = null,
        chapterType: ContentScreenView.ChapterType? = null,
        contentId: Any? = null,
        course: Any? = null,
        fastTrackId: Any? = null,
        fastTrackName: Any? = null,
        flashcardsAvailable: Any? = null,
        flashcardsSolved: Any? = null,
        grade: Any? = null,
        isQuizCompleted: Any? = null,
        lessonFlashcardsProgress: Any? = null,
        lessonId: Any? = null,
        lessonProgress: Any? = null,
        lessonQuestionsProgress: Any? = null,
        masteredBadge: Any? = null,
        navigationType: ContentScreenView.NavigationType? = null,
        positionInSearchResults: Any? = null,
        previousSourceScreen: Any? = null,
        questionsAvailable: Any? = null,
        questionsSolved: Any? = null,
        searchQuery: Any? = null,
        sourceScreen: Any? = null,
        subscriptionStatus: Any? = null,
        type: Any? = null,
        options: EventOptions? = null,
    ) {
        // Example: contentScreenView(lessonId = "L1", lessonProgress = 0.5) gives eventType
        // "Content screen view" and {"lesson id"="L1", "lesson progress"=0.5}. The other 22 keys
        // are left out.
        val event = ContentScreenView()
        event.eventType = "Content screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            askedQuestionsQuantity?.let { put("asked questions quantity", it) }
            chapterType?.let { put("chapter type", it.value) }
            contentId?.let { put("content id", it) }
            course?.let { put("course", it) }
            fastTrackId?.let { put("fast track id", it) }
            fastTrackName?.let { put("fast track name", it) }
            flashcardsAvailable?.let { put("flashcards available", it) }
            flashcardsSolved?.let { put("flashcards solved", it) }
            grade?.let { put("grade", it) }
            isQuizCompleted?.let { put("is quiz completed", it) }
            lessonFlashcardsProgress?.let { put("lesson flashcards progress", it) }
            lessonId?.let { put("lesson id", it) }
            lessonProgress?.let { put("lesson progress", it) }
            lessonQuestionsProgress?.let { put("lesson questions progress", it) }
            masteredBadge?.let { put("mastered badge", it) }
            navigationType?.let { put("navigation type", it.value) }
            positionInSearchResults?.let { put("position in search results", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            questionsAvailable?.let { put("questions available", it) }
            questionsSolved?.let { put("questions solved", it) }
            searchQuery?.let { put("search query", it) }
            sourceScreen?.let { put("source screen", it) }
            // Here subscriptionStatus is Any?, while fastTrackPillClick and quizQuestionSkip send
            // their typed enum's value under the same key.
            subscriptionStatus?.let { put("subscription status", it) }
            // The "type" key here takes any value; streakToastView puts its StreakToastView.Type
            // value under a key of the same name.
            type?.let { put("type", it) }
        }
        track(event, options)
    }

    /**
     * Sends both "course" and "course id", each only when passed, so either can appear alone.
     */
    fun continueCourse(
        course: Any? = null,
        courseId: Any? = null,
        sourceScreen: Any? = null,
        previousSourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = ContinueCourse()
        event.eventType = "Continue course"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            course?.let { put("course", it) }
            courseId?.let { put("course id", it) }
            sourceScreen?.let { put("source screen", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
        }
        track(event, options)
    }

    /**
     * Three properties; country goes in as given, after the source screen and before the previous
     * screen.
     */
    fun countrySelect(
        sourceScreen: Any? = null,
        country: Any? = null,
        previousSourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = CountrySelect()
        event.eventType = "Country select"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            sourceScreen?.let { put("source screen", it) }
            country?.let { put("country", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
        }
        track(event, options)
    }

    /**
     * Takes only previousSourceScreen and has no sourceScreen parameter, so this event never
     * carries a "source screen" key.
     */
    fun deeplink(
        previousSourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = Deeplink()
        event.eventType = "Deeplink"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
        }
        track(event, options)
    }

    /**
     * deleteReason must be a DeleteAccount.DeleteReason, and its value string is sent; the screens
     * are optional plain values.
     */
    fun deleteAccount(
        deleteReason: DeleteAccount.DeleteReason? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = DeleteAccount()
        event.eventType = "Delete account"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            deleteReason?.let { put("delete reason", it.value) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Only the two screen properties are sent.
     */
    fun departmentSelectorScreenView(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = DepartmentSelectorScreenView()
        event.eventType = "Department selector screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Sent under the literal name "Drabe rex open" with five optional properties; lessonId goes
     * under "lesson id", the same key the lesson events use.
     */
    fun drabeRexOpen(
        contentName: Any? = null,
        course: Any? = null,
        lessonId: Any? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = DrabeRexOpen()
        event.eventType = "Drabe rex open"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            contentName?.let { put("content name", it) }
            course?.let { put("course", it) }
            lessonId?.let { put("lesson id", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Five properties. freeStream is Any?, so false is kept; eventId fills the "event id" property
     * and is separate from the eventType set on the event.
     */
    fun enableMicrophone(
        courseName: Any? = null,
        eventId: Any? = null,
        freeStream: Any? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = EnableMicrophone()
        event.eventType = "Enable microphone"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            courseName?.let { put("course name", it) }
            eventId?.let { put("event id", it) }
            freeStream?.let { put("free stream", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Has no screen properties. error is Any?, so whatever object is passed, for example an
     * exception, is stored as that object under "error".
     */
    fun errorShow(
        error: Any? = null,
        productArea: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = ErrorShow()
        event.eventType = "Error show"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            error?.let { put("error", it) }
            productArea?.let { put("product area", it) }
        }
        track(event, options)
    }

    /**
     * Eight optional properties. "event id" is an ordinary property, distinct from the event's own
     * eventType "Event ask question click".
     */
    fun eventAskQuestionClick(
        courseName: Any? = null,
        eventId: Any? = null,
        freeStream: Any? = null,
        previousSourceScreen: Any? = null,
        semester: Any? = null,
        sourceScreen: Any? = null,
        userRoles: Any? = null,
        userTypes: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = EventAskQuestionClick()
        event.eventType = "Event ask question click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            courseName?.let { put("course name", it) }
            eventId?.let { put("event id", it) }
            freeStream?.let { put("free stream", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            semester?.let { put("semester", it) }
            sourceScreen?.let { put("source screen", it) }
            userRoles?.let { put("user roles", it) }
            userTypes?.let { put("user types", it) }
        }
        track(event, options)
    }

    /**
     * Both typed arguments are nested in this event's class. Its ExamType is a separate type from
     * the ExamType of the filter and repeat methods, so values are not interchangeable between
     * them.
     */
    fun examSimulatorResultChangeReportTypeClick(
        examReportType: ExamSimulatorResultChangeReportTypeClick.ExamReportType? = null,
        examType: ExamSimulatorResultChangeReportTypeClick.ExamType? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = ExamSimulatorResultChangeReportTypeClick()
        event.eventType = "Exam simulator result change report type click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            examReportType?.let { put("exam report type", it.value) }
            examType?.let { put("exam type", it.value) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Two typed arguments, examType and questionsFilterType, each sent as its value string; the
     * screens are plain.
     */
    fun examSimulatorResultFilterQuestionsClick(
        examType: ExamSimulatorResultFilterQuestionsClick.ExamType? = null,
        previousSourceScreen: Any? = null,
        questionsFilterType: ExamSimulatorResultFilterQuestionsClick.QuestionsFilterType? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = ExamSimulatorResultFilterQuestionsClick()
        event.eventType = "Exam simulator result filter questions click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            examType?.let { put("exam type", it.value) }
            previousSourceScreen?.let { put("previous source screen", it) }
            questionsFilterType?.let { put("questions filter type", it.value) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Five properties: course id and name, lesson id and the two screens.
     */
    fun examSimulatorResultOpenLessonClick(
        courseId: Any? = null,
        courseName: Any? = null,
        lessonId: Any? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = ExamSimulatorResultOpenLessonClick()
        event.eventType = "Exam simulator result open lesson click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            lessonId?.let { put("lesson id", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Its ExamType is again its own nested enum; only exam type and the screens are sent.
     */
    fun examSimulatorResultRepeatSimulatorClick(
        examType: ExamSimulatorResultRepeatSimulatorClick.ExamType? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = ExamSimulatorResultRepeatSimulatorClick()
        event.eventType = "Exam simulator result repeat simulator click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            examType?.let { put("exam type", it.value) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Only the two screen properties.
     */
    fun examSimulatorTimeoutModalView(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = ExamSimulatorTimeoutModalView()
        event.eventType = "Exam simulator timeout modal view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Nine properties. subscriptionStatus must be a FastTrackPillClick.SubscriptionStatus here,
     * while contentScreenView accepts any value for the same key.
     */
    fun fastTrackPillClick(
        courseId: Any? = null,
        courseName: Any? = null,
        fastTrackId: Any? = null,
        fastTrackName: Any? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        userRoles: Any? = null,
        semesterName: Any? = null,
        subscriptionStatus: FastTrackPillClick.SubscriptionStatus? = null,
        options: EventOptions? = null,
    ) {
        val event = FastTrackPillClick()
        event.eventType = "Fast track pill click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            fastTrackId?.let { put("fast track id", it) }
            fastTrackName?.let { put("fast track name", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            userRoles?.let { put("user roles", it) }
            semesterName?.let { put("semester name", it) }
            subscriptionStatus?.let { put("subscription status", it.value) }
        }
        track(event, options)
    }

    /**
     * Four properties: course id, course name and the two screens.
     */
    fun freeLessonClick(
        courseId: Any? = null,
        courseName: Any? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = FreeLessonClick()
        event.eventType = "Free lesson click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * numberOfContacts is Any?, and 0 is kept. Example:
     * friendsFromContactListScreenView(numberOfContacts = 0) gives {"number of contacts"=0}.
     */
    fun friendsFromContactListScreenView(
        numberOfContacts: Any? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = FriendsFromContactListScreenView()
        event.eventType = "Friends from contact list screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            numberOfContacts?.let { put("number of contacts", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Only the two screen properties.
     */
    fun goalsFaqScreenView(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = GoalsFaqScreenView()
        event.eventType = "Goals faq screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Four properties: department and new grade as passed, then the two screens.
     */
    fun graduationComplete(
        department: Any? = null,
        newGrade: Any? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = GraduationComplete()
        event.eventType = "Graduation complete"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            department?.let { put("department", it) }
            newGrade?.let { put("new grade", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Sends the same three keys as showMyActivityToFriend, so the event name is the only thing
     * that tells a hide from a show.
     */
    fun hideMyActivityFromFriend(
        previousSourceScreen: Any? = null,
        friendId: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = HideMyActivityFromFriend()
        event.eventType = "Hide my activity from friend"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            friendId?.let { put("friend id", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Four properties. userRoles is Any?, so one role or a list goes in as passed.
     */
    fun highlightYourImageScreenView(
        questionId: Any? = null,
        sourceScreen: Any? = null,
        previousSourceScreen: Any? = null,
        userRoles: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = HighlightYourImageScreenView()
        event.eventType = "Highlight your image screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            questionId?.let { put("question id", it) }
            sourceScreen?.let { put("source screen", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            userRoles?.let { put("user roles", it) }
        }
        track(event, options)
    }

    /**
     * Has no screen properties, only the four streak and repo keys. Zero and false are kept:
     * homeScreenView(streakDays = 0, showedStreakCalendar = false) gives {"showed streak
     * calendar"=false, "streak days"=0}.
     */
    fun homeScreenView(
        currentStreakStatus: Any? = null,
        repoIndex: Any? = null,
        showedStreakCalendar: Any? = null,
        streakDays: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = HomeScreenView()
        event.eventType = "Home screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            currentStreakStatus?.let { put("current streak status", it) }
            repoIndex?.let { put("repo index", it) }
            showedStreakCalendar?.let { put("showed streak calendar", it) }
            streakDays?.let { put("streak days", it) }
        }
        track(event, options)
    }

    /**
     * Four properties: the two screens, then user roles and user types as passed.
     */
    fun howToAskQuestionsClick(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        userRoles: Any? = null,
        userTypes: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = HowToAskQuestionsClick()
        event.eventType = "How to ask questions click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            userRoles?.let { put("user roles", it) }
            userTypes?.let { put("user types", it) }
        }
        track(event, options)
    }

    /**
     * Has no previous-screen parameter. contentType must be an InboxReAskButtonClick.ContentType,
     * a different type from the ContentType of contentRate.
     */
    fun inboxReAskButtonClick(
        contentId: Any? = null,
        contentType: InboxReAskButtonClick.ContentType? = null,
        course: Any? = null,
        lessonId: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = InboxReAskButtonClick()
        event.eventType = "Inbox re ask button click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            contentId?.let { put("content id", it) }
            contentType?.let { put("content type", it.value) }
            course?.let { put("course", it) }
            lessonId?.let { put("lesson id", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * buttonLocation is JoinStreamClick.ButtonLocation. PracticeForgottenCards also writes a
     * "button location" key, but from its own enum type.
     */
    fun joinStreamClick(
        buttonLocation: JoinStreamClick.ButtonLocation? = null,
        courseName: Any? = null,
        eventId: Any? = null,
        freeStream: Any? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = JoinStreamClick()
        event.eventType = "Join stream click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            buttonLocation?.let { put("button location", it.value) }
            courseName?.let { put("course name", it) }
            eventId?.let { put("event id", it) }
            freeStream?.let { put("free stream", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Six properties. subscriptionStatus is Any? here, and initial page is put as given.
     */
    fun landingPageView(
        initialPage: Any? = null,
        previousSourceScreen: Any? = null,
        subscriptionStatus: Any? = null,
        sourceScreen: Any? = null,
        userRoles: Any? = null,
        userTypes: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = LandingPageView()
        event.eventType = "Landing page view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            initialPage?.let { put("initial page", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            subscriptionStatus?.let { put("subscription status", it) }
            sourceScreen?.let { put("source screen", it) }
            userRoles?.let { put("user roles", it) }
            userTypes?.let { put("user types", it) }
        }
        track(event, options)
    }

    /**
     * language must be LanguageChange.Language, not the Identify.Language used for user
     * properties. There is no previous-screen parameter.
     */
    fun languageChange(
        language: LanguageChange.Language? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = LanguageChange()
        event.eventType = "Language change"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            language?.let { put("language", it.value) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Six properties identifying course, lesson and quiz, plus the two screens.
     */
    fun lessonCoreChallengeFixMistakes(
        courseId: Any? = null,
        courseName: Any? = null,
        lessonId: Any? = null,
        previousSourceScreen: Any? = null,
        quizId: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = LessonCoreChallengeFixMistakes()
        event.eventType = "Lesson core challenge fix mistakes"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            lessonId?.let { put("lesson id", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            quizId?.let { put("quiz id", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Eight properties. coreChallengeButtonLocation is the only enum, sent as its value under
     * "core challenge button location".
     */
    fun lessonCoreChallengeStart(
        coreChallengeButtonLocation: LessonCoreChallengeStart.CoreChallengeButtonLocation? = null,
        courseId: Any? = null,
        courseName: Any? = null,
        lessonId: Any? = null,
        previousSourceScreen: Any? = null,
        quizId: Any? = null,
        sourceScreen: Any? = null,
        videoId: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = LessonCoreChallengeStart()
        event.eventType = "Lesson core challenge start"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            coreChallengeButtonLocation?.let { put("core challenge button location", it.value) }
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            lessonId?.let { put("lesson id", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            quizId?.let { put("quiz id", it) }
            sourceScreen?.let { put("source screen", it) }
            videoId?.let { put("video id", it) }
        }
        track(event, options)
    }

    /**
     * Only the two screen properties.
     */
    fun loginScreenView(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = LoginScreenView()
        event.eventType = "Login screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Only the two screen properties. Like any event, it is sent only while ampli is loaded and
     * not disabled.
     */
    fun logoutSuccess(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = LogoutSuccess()
        event.eventType = "Logout success"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Matched and total pair counts go in separately and no ratio is worked out here: quitting at
     * 3 of 8 sends "matched pairs count"=3 and "total pairs count"=8.
     */
    fun matchingPairsCardsQuit(
        collectionId: Any? = null,
        matchedPairsCount: Any? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        totalPairsCount: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = MatchingPairsCardsQuit()
        event.eventType = "Matching pairs cards quit"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            collectionId?.let { put("collection id", it) }
            matchedPairsCount?.let { put("matched pairs count", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            totalPairsCount?.let { put("total pairs count", it) }
        }
        track(event, options)
    }

    /**
     * Six properties. memorizeMethod is the typed one, sent as
     * MemoCardsContinueScreenView.MemorizeMethod's value.
     */
    fun memoCardsContinueScreenView(
        collectionId: Any? = null,
        memorizeMethod: MemoCardsContinueScreenView.MemorizeMethod? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        userRoles: Any? = null,
        userTypes: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = MemoCardsContinueScreenView()
        event.eventType = "Memo cards continue screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            collectionId?.let { put("collection id", it) }
            memorizeMethod?.let { put("memorize method", it.value) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            userRoles?.let { put("user roles", it) }
            userTypes?.let { put("user types", it) }
        }
        track(event, options)
    }

    /**
     * Takes the source screen first, then the previous one, and puts them in that order.
     */
    fun notificationSettingsScreenView(
        sourceScreen: Any? = null,
        previousSourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = NotificationSettingsScreenView()
        event.eventType = "Notification settings screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            sourceScreen?.let { put("source screen", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
        }
        track(event, options)
    }

    /**
     * Two enums, position and productType. The banner's id, link and name go under the bare keys
     * "id", "link" and "name".
     */
    fun openPromoBanner(
        position: OpenPromoBanner.Position? = null,
        previousSourceScreen: Any? = null,
        productType: OpenPromoBanner.ProductType? = null,
        sourceScreen: Any? = null,
        id: Any? = null,
        link: Any? = null,
        name: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = OpenPromoBanner()
        event.eventType = "Open promo banner"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            position?.let { put("position", it.value) }
            previousSourceScreen?.let { put("previous source screen", it) }
            productType?.let { put("product type", it.value) }
            sourceScreen?.let { put("source screen", it) }
            id?.let { put("id", it) }
            link?.let { put("link", it) }
            name?.let { put("name", it) }
        }
        track(event, options)
    }

    /**
     * Only the two screen properties.
     */
    fun pickAvatarScreenView(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = PickAvatarScreenView()
        event.eventType = "Pick avatar screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Three properties; studentId goes under "student id" as passed.
     */
    fun potentialFriendScreenView(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        studentId: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = PotentialFriendScreenView()
        event.eventType = "Potential friend screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            studentId?.let { put("student id", it) }
        }
        track(event, options)
    }

    /**
     * Seven properties with two enums, practiceButtonLocation and practiceButtonState. Available
     * and solved quantities are sent as given; nothing here relates one to the other.
     */
    fun practiceAfterVideoButtonClick(
        videoId: Any? = null,
        practiceButtonLocation: PracticeAfterVideoButtonClick.PracticeButtonLocation? = null,
        practiceButtonState: PracticeAfterVideoButtonClick.PracticeButtonState? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        availableQuantity: Any? = null,
        solvedQuantity: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = PracticeAfterVideoButtonClick()
        event.eventType = "Practice after video button click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            videoId?.let { put("video id", it) }
            practiceButtonLocation?.let { put("practice button location", it.value) }
            practiceButtonState?.let { put("practice button state", it.value) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            availableQuantity?.let { put("available quantity", it) }
            solvedQuantity?.let { put("solved quantity", it) }
        }
        track(event, options)
    }

    /**
     * practiceLevel must be a PracticeCenterLevelAchieve.PracticeLevel; course, lesson and screens
     * are plain.
     */
    fun practiceCenterLevelAchieve(
        courseId: Any? = null,
        courseName: Any? = null,
        lessonId: Any? = null,
        practiceLevel: PracticeCenterLevelAchieve.PracticeLevel? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = PracticeCenterLevelAchieve()
        event.eventType = "Practice center level achieve"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            lessonId?.let { put("lesson id", it) }
            practiceLevel?.let { put("practice level", it.value) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Six properties, ending with user roles as passed.
     */
    fun practiceFlashcardsClick(
        courseId: Any? = null,
        courseName: Any? = null,
        lessonId: Any? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        userRoles: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = PracticeFlashcardsClick()
        event.eventType = "Practice flashcards click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            lessonId?.let { put("lesson id", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            userRoles?.let { put("user roles", it) }
        }
        track(event, options)
    }

    /**
     * buttonLocation is this class's own ButtonLocation enum, separate from JoinStreamClick's.
     */
    fun practiceForgottenCards(
        buttonLocation: PracticeForgottenCards.ButtonLocation? = null,
        courseId: Any? = null,
        courseName: Any? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = PracticeForgottenCards()
        event.eventType = "Practice forgotten cards"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            buttonLocation?.let { put("button location", it.value) }
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Two enums, preRollSkipReason and preRollType. PreRollSkip.PreRollType is a different type
     * from PreRollStart.PreRollType, though both fill "pre roll type".
     */
    fun preRollSkip(
        preRollSkipReason: PreRollSkip.PreRollSkipReason? = null,
        preRollType: PreRollSkip.PreRollType? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        videoId: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = PreRollSkip()
        event.eventType = "Pre roll skip"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            preRollSkipReason?.let { put("pre roll skip reason", it.value) }
            preRollType?.let { put("pre roll type", it.value) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            videoId?.let { put("video id", it) }
        }
        track(event, options)
    }

    /**
     * Five properties. preRollType is PreRollStart's own enum; video id and user roles are plain.
     */
    fun preRollStart(
        preRollType: PreRollStart.PreRollType? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        userRoles: Any? = null,
        videoId: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = PreRollStart()
        event.eventType = "Pre roll start"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            preRollType?.let { put("pre roll type", it.value) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            userRoles?.let { put("user roles", it) }
            videoId?.let { put("video id", it) }
        }
        track(event, options)
    }

    /**
     * Only the two screen properties.
     */
    fun privacyPolicyScreenView(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = PrivacyPolicyScreenView()
        event.eventType = "Privacy policy screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * avatar is Any? and is stored as passed, alongside the two screens.
     */
    fun profileInfoAdd(
        avatar: Any? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = ProfileInfoAdd()
        event.eventType = "Profile info add"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            avatar?.let { put("avatar", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Takes the source screen and user roles only, with no previous screen.
     */
    fun pushNotificationsSetLater(
        sourceScreen: Any? = null,
        userRoles: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = PushNotificationsSetLater()
        event.eventType = "Push notifications set later"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            sourceScreen?.let { put("source screen", it) }
            userRoles?.let { put("user roles", it) }
        }
        track(event, options)
    }

    /**
     * Three properties: the two screens and user roles.
     */
    fun pushNotificationsTurnOn(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        userRoles: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = PushNotificationsTurnOn()
        event.eventType = "Push notifications turn on"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            userRoles?.let { put("user roles", it) }
        }
        track(event, options)
    }

    /**
     * Eight properties. answer is QuizExplanationScreenView.Answer, and the has private or
     * published question flags are Any?, so false is kept.
     */
    fun quizExplanationScreenView(
        answer: QuizExplanationScreenView.Answer? = null,
        hasPrivateQuestion: Any? = null,
        hasPublishedQuestion: Any? = null,
        lessonId: Any? = null,
        sourceScreen: Any? = null,
        previousSourceScreen: Any? = null,
        questionId: Any? = null,
        quizId: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = QuizExplanationScreenView()
        event.eventType = "Quiz explanation screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            answer?.let { put("answer", it.value) }
            hasPrivateQuestion?.let { put("has private question", it) }
            hasPublishedQuestion?.let { put("has published question", it) }
            lessonId?.let { put("lesson id", it) }
            sourceScreen?.let { put("source screen", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            questionId?.let { put("question id", it) }
            quizId?.let { put("quiz id", it) }
        }
        track(event, options)
    }

    /**
     * Seven properties. answer is this class's own Answer enum, not the one of
     * QuizExplanationScreenView.
     */
    fun quizExplanationVideoClick(
        answer: QuizExplanationVideoClick.Answer? = null,
        lessonId: Any? = null,
        previousSourceScreen: Any? = null,
        questionId: Any? = null,
        quizId: Any? = null,
        sourceScreen: Any? = null,
        userRoles: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = QuizExplanationVideoClick()
        event.eventType = "Quiz explanation video click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            answer?.let { put("answer", it.value) }
            lessonId?.let { put("lesson id", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            questionId?.let { put("question id", it) }
            quizId?.let { put("quiz id", it) }
            sourceScreen?.let { put("source screen", it) }
            userRoles?.let { put("user roles", it) }
        }
        track(event, options)
    }

    /**
     * Three properties: previous screen, quiz id and source screen.
     */
    fun quizOverview(
        previousSourceScreen: Any? = null,
        quizId: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = QuizOverview()
        event.eventType = "Quiz overview"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            quizId?.let { put("quiz id", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Example: quizRepeat(quizId = "q1") gives eventType "Quiz repeat" and {"quiz id"="q1"}; the
     * null source screen is omitted.
     */
    fun quizRepeat(
        quizId: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = QuizRepeat()
        event.eventType = "Quiz repeat"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            quizId?.let { put("quiz id", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Same two keys as quizRepeat; only the event name differs.
     */
    fun quizReviewAnswers(
        quizId: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = QuizReviewAnswers()
        event.eventType = "Quiz review answers"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            quizId?.let { put("quiz id", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Three properties, with friend id last; it is put only when passed.
     */
    fun removeFriend(
        sourceScreen: Any? = null,
        previousSourceScreen: Any? = null,
        friendId: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = RemoveFriend()
        event.eventType = "Remove friend"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            sourceScreen?.let { put("source screen", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            friendId?.let { put("friend id", it) }
        }
        track(event, options)
    }

    /**
     * Nine properties. didUserLikeSearch is an enum here, unlike the Any? didUserLike of
     * contentRate.
     */
    fun searchResultsRate(
        courseId: Any? = null,
        courseName: Any? = null,
        didUserLikeSearch: SearchResultsRate.DidUserLikeSearch? = null,
        previousSourceScreen: Any? = null,
        searchQuery: Any? = null,
        semesterName: Any? = null,
        sourceScreen: Any? = null,
        userRoles: Any? = null,
        userTypes: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = SearchResultsRate()
        event.eventType = "Search results rate"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            didUserLikeSearch?.let { put("did user like search", it.value) }
            previousSourceScreen?.let { put("previous source screen", it) }
            searchQuery?.let { put("search query", it) }
            semesterName?.let { put("semester name", it) }
            sourceScreen?.let { put("source screen", it) }
            userRoles?.let { put("user roles", it) }
            userTypes?.let { put("user types", it) }
        }
        track(event, options)
    }

    /**
     * exitType is SemesterDigestExit.ExitType, sent as its value; story id is plain.
     */
    fun semesterDigestExit(
        exitType: SemesterDigestExit.ExitType? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        storyId: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = SemesterDigestExit()
        event.eventType = "Semester digest exit"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            exitType?.let { put("exit type", it.value) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            storyId?.let { put("story id", it) }
        }
        track(event, options)
    }

    /**
     * Three properties; studentId goes under "student id".
     */
    fun sendFriendRequest(
        previousSourceScreen: Any? = null,
        studentId: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = SendFriendRequest()
        event.eventType = "Send friend request"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            studentId?.let { put("student id", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * A single optional property. settingsScreenView() with no argument sends an empty map.
     */
    fun settingsScreenView(
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = SettingsScreenView()
        event.eventType = "Settings screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Uses the same keys as hideMyActivityFromFriend; the two differ only in event name and put
     * order.
     */
    fun showMyActivityToFriend(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        friendId: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = ShowMyActivityToFriend()
        event.eventType = "Show my activity to friend"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            friendId?.let { put("friend id", it) }
        }
        track(event, options)
    }

    /**
     * questionType must be SingleQuestionExplain.QuestionType. Course name, question id and the
     * screens are plain.
     */
    fun singleQuestionExplain(
        courseName: Any? = null,
        previousSourceScreen: Any? = null,
        questionId: Any? = null,
        questionType: SingleQuestionExplain.QuestionType? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = SingleQuestionExplain()
        event.eventType = "Single question explain"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            courseName?.let { put("course name", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            questionId?.let { put("question id", it) }
            questionType?.let { put("question type", it.value) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Only "source screen", and only when passed.
     */
    fun smartGradeCalculatorScreenView(
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = SmartGradeCalculatorScreenView()
        event.eventType = "Smart grade calculator screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * statisticsName is StatisticsDescriptionView.StatisticsName; there is no previous-screen
     * parameter.
     */
    fun statisticsDescriptionView(
        statisticsName: StatisticsDescriptionView.StatisticsName? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = StatisticsDescriptionView()
        event.eventType = "Statistics description view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            statisticsName?.let { put("statistics name", it.value) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Nine properties with one enum, statisticsPageType. Counts, times and flags are Any?, so 0
     * and false are kept.
     */
    fun statisticsScreenView(
        isFriend: Any? = null,
        previousSourceScreen: Any? = null,
        badgesCount: Any? = null,
        hasBadge: Any? = null,
        lastHourActiveTime: Any? = null,
        lastWeekActiveTime: Any? = null,
        mostActiveWeekDay: Any? = null,
        sourceScreen: Any? = null,
        statisticsPageType: StatisticsScreenView.StatisticsPageType? = null,
        options: EventOptions? = null,
    ) {
        val event = StatisticsScreenView()
        event.eventType = "Statistics screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            isFriend?.let { put("is friend", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            badgesCount?.let { put("badges count", it) }
            hasBadge?.let { put("has badge", it) }
            lastHourActiveTime?.let { put("last hour active time", it) }
            lastWeekActiveTime?.let { put("last week active time", it) }
            mostActiveWeekDay?.let { put("most active week day", it) }
            sourceScreen?.let { put("source screen", it) }
            statisticsPageType?.let { put("statistics page type", it.value) }
        }
        track(event, options)
    }

    /**
     * Three properties: the two screens and story id.
     */
    fun storyChallengeExplain(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        storyId: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = StoryChallengeExplain()
        event.eventType = "Story challenge explain"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            storyId?.let { put("story id", it) }
        }
        track(event, options)
    }

    /**
     * Has no previous-screen parameter; question id and story id go in as passed.
     */
    fun storyChallengeQuestionSkip(
        questionId: Any? = null,
        sourceScreen: Any? = null,
        storyId: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = StoryChallengeQuestionSkip()
        event.eventType = "Story challenge question skip"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            questionId?.let { put("question id", it) }
            sourceScreen?.let { put("source screen", it) }
            storyId?.let { put("story id", it) }
        }
        track(event, options)
    }

    /**
     * Six properties. restart is Any?, so false is sent rather than dropped.
     */
    fun storyChallengeStart(
        previousSourceScreen: Any? = null,
        restart: Any? = null,
        sourceScreen: Any? = null,
        storyId: Any? = null,
        userRoles: Any? = null,
        userTypes: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = StoryChallengeStart()
        event.eventType = "Story challenge start"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            restart?.let { put("restart", it) }
            sourceScreen?.let { put("source screen", it) }
            storyId?.let { put("story id", it) }
            userRoles?.let { put("user roles", it) }
            userTypes?.let { put("user types", it) }
        }
        track(event, options)
    }

    /**
     * type here is a StreakToastView.Type, sent as its value under "type"; streak length goes in
     * as passed.
     */
    fun streakToastView(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        streakLength: Any? = null,
        type: StreakToastView.Type? = null,
        options: EventOptions? = null,
    ) {
        val event = StreakToastView()
        event.eventType = "Streak toast view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            streakLength?.let { put("streak length", it) }
            type?.let { put("type", it.value) }
        }
        track(event, options)
    }

    /**
     * Seven properties: course, semester name, the two screens, user roles and user types.
     */
    fun studyGuidesBannerClick(
        courseId: Any? = null,
        courseName: Any? = null,
        previousSourceScreen: Any? = null,
        semesterName: Any? = null,
        sourceScreen: Any? = null,
        userRoles: Any? = null,
        userTypes: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = StudyGuidesBannerClick()
        event.eventType = "Study guides banner click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            semesterName?.let { put("semester name", it) }
            sourceScreen?.let { put("source screen", it) }
            userRoles?.let { put("user roles", it) }
            userTypes?.let { put("user types", it) }
        }
        track(event, options)
    }

    /**
     * isEmpty is Any?, so false is kept. There is no previous-screen parameter.
     */
    fun studyGuidesScreenView(
        courseId: Any? = null,
        courseName: Any? = null,
        isEmpty: Any? = null,
        semesterName: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = StudyGuidesScreenView()
        event.eventType = "Study guides screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            isEmpty?.let { put("is empty", it) }
            semesterName?.let { put("semester name", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * A single optional property, the source screen.
     */
    fun studyReminderFinishSetting(
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = StudyReminderFinishSetting()
        event.eventType = "Study reminder finish setting"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Two properties: source screen and story id.
     */
    fun tellMeMoreInFeatureStory(
        sourceScreen: Any? = null,
        storyId: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = TellMeMoreInFeatureStory()
        event.eventType = "Tell me more in feature story"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            sourceScreen?.let { put("source screen", it) }
            storyId?.let { put("story id", it) }
        }
        track(event, options)
    }

    /**
     * Nine properties. Mistake counts and progress values go in as given; nothing is computed
     * here.
     */
    fun unifiedPracticeExitClick(
        courseId: Any? = null,
        courseName: Any? = null,
        flashcardsMistakesCount: Any? = null,
        memorizeProgress: Any? = null,
        questionsMistakesCount: Any? = null,
        questionsProgress: Any? = null,
        isLocked: Any? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = UnifiedPracticeExitClick()
        event.eventType = "Unified practice exit click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            flashcardsMistakesCount?.let { put("flashcards mistakes count", it) }
            memorizeProgress?.let { put("memorize progress", it) }
            questionsMistakesCount?.let { put("questions mistakes count", it) }
            questionsProgress?.let { put("questions progress", it) }
            isLocked?.let { put("is locked", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Eleven properties with one enum, questionsLevel, put last. The has and finished flags are
     * Any?, so false is kept.
     */
    fun unifiedPracticeLessonScreenView(
        courseId: Any? = null,
        courseName: Any? = null,
        flashcardsFinished: Any? = null,
        hasFlashcards: Any? = null,
        hasMemoryGame: Any? = null,
        hasQuestions: Any? = null,
        lessonId: Any? = null,
        memoryGameFinished: Any? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        questionsLevel: UnifiedPracticeLessonScreenView.QuestionsLevel? = null,
        options: EventOptions? = null,
    ) {
        val event = UnifiedPracticeLessonScreenView()
        event.eventType = "Unified practice lesson screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            flashcardsFinished?.let { put("flashcards finished", it) }
            hasFlashcards?.let { put("has flashcards", it) }
            hasMemoryGame?.let { put("has memory game", it) }
            hasQuestions?.let { put("has questions", it) }
            lessonId?.let { put("lesson id", it) }
            memoryGameFinished?.let { put("memory game finished", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            questionsLevel?.let { put("questions level", it.value) }
        }
        track(event, options)
    }

    /**
     * Three properties with no previous-screen parameter.
     */
    fun unlockCourseBannerShow(
        courseId: Any? = null,
        courseName: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = UnlockCourseBannerShow()
        event.eventType = "Unlock course banner show"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Three properties: the two screens around question id.
     */
    fun uploadYourAnswerTooltipView(
        previousSourceScreen: Any? = null,
        questionId: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = UploadYourAnswerTooltipView()
        event.eventType = "Upload your answer tooltip view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            questionId?.let { put("question id", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * verificationType is Any? here, not an enum, so the caller's value is sent as is.
     */
    fun verificationCodeResend(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        verificationType: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = VerificationCodeResend()
        event.eventType = "Verification code resend"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            verificationType?.let { put("verification type", it) }
        }
        track(event, options)
    }

    /**
     * Two enums, practiceType and subscriptionStatus, both nested in QuizQuestionSkip. quizStart
     * uses its own PracticeType and takes subscriptionStatus as Any?.
     */
    fun quizQuestionSkip(
        courseId: Any? = null,
        courseName: Any? = null,
        lessonId: Any? = null,
        practiceType: QuizQuestionSkip.PracticeType? = null,
        questionId: Any? = null,
        quizId: Any? = null,
        subscriptionStatus: QuizQuestionSkip.SubscriptionStatus? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = QuizQuestionSkip()
        event.eventType = "Quiz question skip"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            lessonId?.let { put("lesson id", it) }
            practiceType?.let { put("practice type", it.value) }
            questionId?.let { put("question id", it) }
            quizId?.let { put("quiz id", it) }
            subscriptionStatus?.let { put("subscription status", it.value) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Uses the same six keys as lessonCoreChallengeFixMistakes, so the event name is the only
     * thing that tells them apart.
     */
    fun lessonCoreChallengeOverview(
        courseId: Any? = null,
        courseName: Any? = null,
        lessonId: Any? = null,
        previousSourceScreen: Any? = null,
        quizId: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        // Built and tracked like the other event methods; a call before load is dropped with the
        // not-initialized notice.
        val event = LessonCoreChallengeOverview()
        event.eventType = "Lesson core challenge overview"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            lessonId?.let { put("lesson id", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            quizId?.let { put("quiz id", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Only the two screen properties.
     */
    fun rateUsScreenView(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = RateUsScreenView()
        event.eventType = "Rate us screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Eight properties. hasDescription and hasVideo are Any?, so false is kept.
     */
    fun videoInfoView(
        courseId: Any? = null,
        courseName: Any? = null,
        hasDescription: Any? = null,
        hasVideo: Any? = null,
        lessonId: Any? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        videoId: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = VideoInfoView()
        event.eventType = "Video info view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            hasDescription?.let { put("has description", it) }
            hasVideo?.let { put("has video", it) }
            lessonId?.let { put("lesson id", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            videoId?.let { put("video id", it) }
        }
        track(event, options)
    }

    /**
     * Nine properties. practiceType is QuizStart.PracticeType, and subscriptionStatus is Any?,
     * unlike in quizQuestionSkip.
     */
    fun quizStart(
        course: Any? = null,
        courseId: Any? = null,
        isRepeat: Any? = null,
        lessonId: Any? = null,
        practiceType: QuizStart.PracticeType? = null,
        quizId: Any? = null,
        quizName: Any? = null,
        subscriptionStatus: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = QuizStart()
        event.eventType = "Quiz start"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            course?.let { put("course", it) }
            courseId?.let { put("course id", it) }
            isRepeat?.let { put("is repeat", it) }
            lessonId?.let { put("lesson id", it) }
            practiceType?.let { put("practice type", it.value) }
            quizId?.let { put("quiz id", it) }
            quizName?.let { put("quiz name", it) }
            subscriptionStatus?.let { put("subscription status", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Eight properties. availableTrainingTypes is Any?, so a collection goes in as that single
     * object.
     */
    fun aceThisVideoBannerView(
        availableTrainingTypes: Any? = null,
        courseName: Any? = null,
        memorizeProgress: Any? = null,
        practiceProgress: Any? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        userInterfaceComponent: Any? = null,
        videoId: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = AceThisVideoBannerView()
        event.eventType = "Ace this video banner view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            availableTrainingTypes?.let { put("available training types", it) }
            courseName?.let { put("course name", it) }
            memorizeProgress?.let { put("memorize progress", it) }
            practiceProgress?.let { put("practice progress", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            userInterfaceComponent?.let { put("user interface component", it) }
            videoId?.let { put("video id", it) }
        }
        track(event, options)
    }

    /**
     * Two properties; error is stored as the object passed, as in errorShow.
     */
    fun profileInfoAddError(
        error: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = ProfileInfoAddError()
        event.eventType = "Profile info add error"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            error?.let { put("error", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Three properties: course id, course name and source screen.
     */
    fun searchStart(
        courseId: Any? = null,
        courseName: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = SearchStart()
        event.eventType = "Search start"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Nine properties. answerCorrect and rewatchAvailable are Any?, so false is kept.
     */
    fun questionInVideoAnswer(
        answerCorrect: Any? = null,
        contentId: Any? = null,
        courseId: Any? = null,
        courseName: Any? = null,
        lessonId: Any? = null,
        previousSourceScreen: Any? = null,
        questionId: Any? = null,
        rewatchAvailable: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = QuestionInVideoAnswer()
        event.eventType = "Question in video answer"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            answerCorrect?.let { put("answer correct", it) }
            contentId?.let { put("content id", it) }
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            lessonId?.let { put("lesson id", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            questionId?.let { put("question id", it) }
            rewatchAvailable?.let { put("rewatch available", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * lannoZaGroup must be a GuideTypeSelectorScreenView.LannoZaGroup, and its value goes under
     * "lanno za group".
     */
    fun guideTypeSelectorScreenView(
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        lannoZaGroup: GuideTypeSelectorScreenView.LannoZaGroup? = null,
        options: EventOptions? = null,
    ) {
        val event = GuideTypeSelectorScreenView()
        event.eventType = "Guide type selector screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
            lannoZaGroup?.let { put("lanno za group", it.value) }
        }
        track(event, options)
    }

    /**
     * filterName is PracticeCenterFilterChoose.FilterName; lesson id and the screens are plain.
     */
    fun practiceCenterFilterChoose(
        filterName: PracticeCenterFilterChoose.FilterName? = null,
        lessonId: Any? = null,
        previousSourceScreen: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = PracticeCenterFilterChoose()
        event.eventType = "Practice center filter choose"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            filterName?.let { put("filter name", it.value) }
            lessonId?.let { put("lesson id", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }

    /**
     * Seven properties. collectionType is the enum; restart is Any?, so false is sent.
     */
    fun memoCardsCollectionStart(
        collectionType: MemoCardsCollectionStart.CollectionType? = null,
        courseId: Any? = null,
        courseName: Any? = null,
        previousSourceScreen: Any? = null,
        restart: Any? = null,
        semesterName: Any? = null,
        sourceScreen: Any? = null,
        options: EventOptions? = null,
    ) {
        val event = MemoCardsCollectionStart()
        event.eventType = "Memo cards collection start"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            collectionType?.let { put("collection type", it.value) }
            courseId?.let { put("course id", it) }
            courseName?.let { put("course name", it) }
            previousSourceScreen?.let { put("previous source screen", it) }
            restart?.let { put("restart", it) }
            semesterName?.let { put("semester name", it) }
            sourceScreen?.let { put("source screen", it) }
        }
        track(event, options)
    }
}
