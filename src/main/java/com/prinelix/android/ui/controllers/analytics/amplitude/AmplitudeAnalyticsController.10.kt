/*
 * Translates app-level analytics callbacks into Amplitude ampli events and sends them. Each
 * override picks an ampli event class and maps app enums or content types onto that event's own
 * enum values. It reads screen names through helpers from BaseAnalyticsController, fills eventType
 * and eventProperties on a fresh event, then passes it to ampli.track. Optional values are either
 * kept as null entries or left out of the map entirely through a spread of a one-pair or empty
 * array, so the two cases send different payloads. No method here writes any field.
 */
package com.prinelix.android.ui.controllers.analytics.amplitude

import com.amplitude.ampli.AskAQuestionButtonClick
import com.amplitude.ampli.BookmarkNoteAdd
import com.amplitude.ampli.EventCardClick
import com.amplitude.ampli.GoToTheNextMaterial
import com.amplitude.ampli.HowToAskModalView
import com.amplitude.ampli.InboxWatchAnotherVideoButton
import com.amplitude.ampli.PurchaseSuccess
import com.amplitude.ampli.PurchasesScreenView
import com.amplitude.ampli.QuestionAsk
import com.amplitude.ampli.StreamExit
import com.amplitude.ampli.TeacherAnswerRate
import com.amplitude.ampli.UploadYourAnswerClick
import com.amplitude.ampli.ampli
import com.prinelix.android.arch.utils.ext.dto.getCourseTitle
import com.prinelix.android.arch.utils.zoomSdk.StreamExitReason
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.models.calendar.CalendarStreamStatus
import com.prinelix.android.models.content.DrabeRexContentPreview
import com.prinelix.android.models.content.PracticeCenterQuestionContentPreview
import com.prinelix.android.models.content.QuestionContentPreview
import com.prinelix.android.models.content.QuizContentPreview
import com.prinelix.android.models.content.LannoZaContentPreview
import com.prinelix.android.models.content.VideoContentPreview
import com.prinelix.android.models.contentQuestion.ContentQuestionContentType
import com.prinelix.android.models.purchase.ProductType
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsSubscriptionStatus
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropSource

// Analytics controller that builds and sends Amplitude events for screens, questions,
// bookmarks, calendar streams and purchases.
class AmplitudeAnalyticsController(
    val localeUtil: LocaleUtil
) : BaseAnalyticsController(),
    IAnalyticsController {

    /**
     * Sends an UploadYourAnswerClick event. A null questionId is still sent, as a null entry,
     * rather than being left out.
     */
    override fun trackImageCrop(questionId: String?, imageSource: ImageCropSource) {
        // This when has no else branch and covers every case, so a new ImageCropSource constant
        // stops compilation until it is mapped here. For example, CAMERA gives PHOTO and GALLERY
        // gives IMAGE.
        val uploadType = when (imageSource) {
            ImageCropSource.CAMERA -> UploadYourAnswerClick.UploadType.PHOTO
            ImageCropSource.GALLERY -> UploadYourAnswerClick.UploadType.IMAGE
        }
        // Screen names are read at call time, so the event reflects whichever screens the base
        // controller reports when this method runs.
        val sourceScreen = resolveScreenNameOrDefault()
        val previousSourceScreen = resolvePreviousScreenNameOrDefault()
        val event = UploadYourAnswerClick()
        // eventType is set before tracking, and the assigned map becomes the event's whole
        // property set.
        event.eventType = "Upload your answer click"
        // mutableMapOf keeps insertion order, so keys go out in the alphabetical order written
        // here. Enum properties are sent as their value strings.
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to previousSourceScreen,
            "question id" to questionId,
            "source screen" to sourceScreen,
            "upload type" to uploadType.value
        )
        ampli.track(event)
    }

    /**
     * Sends a PurchasesScreenView event, with both screen names resolved against the profile
     * navigation instead of the default one.
     */
    override fun trackOnboardingSkip() {
        // The previous name uses resolvePreviousScreenName while the current one uses the
        // OrDefault variant. getProfileNavigation is called separately for each.
        val previousSourceScreen = resolvePreviousScreenName(getProfileNavigation())
        val sourceScreen = resolveScreenNameOrDefault(getProfileNavigation())
        val event = PurchasesScreenView()
        event.eventType = "Purchases screen view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends BookmarkNoteAdd only for known preview types. Any other content, null included,
     * returns before any screen lookup or tracking.
     */
    override fun trackBookmarkShared(bookmark: ContentBookmark, semester: String?) {
        // Question and practice-center question previews both map to QUESTION, and offline
        // materials and study guides both map to FILE. For example, a LannoZaContentPreview
        // bookmark is sent with FILE's value.
        val type = when (bookmark.content) {
            is VideoContentPreview -> BookmarkNoteAdd.BookmarksType.VIDEO
            is DrabeRexContentPreview -> BookmarkNoteAdd.BookmarksType.FILE
            is QuizContentPreview -> BookmarkNoteAdd.BookmarksType.QUIZ
            is QuestionContentPreview -> BookmarkNoteAdd.BookmarksType.QUESTION
            is PracticeCenterQuestionContentPreview -> BookmarkNoteAdd.BookmarksType.QUESTION
            is LannoZaContentPreview -> BookmarkNoteAdd.BookmarksType.FILE
            else -> null
        } ?: return

        // The course comes from the getCourseTitle extension on the bookmark. Screen names here
        // use the plain getters rather than the resolve helpers.
        val course = bookmark.getCourseTitle()
        val sourceScreen = getCurrentScreenName()
        val previousSourceScreen = getPreviousScreenName()
        val event = BookmarkNoteAdd()
        event.eventType = "Bookmark note add"
        // The semester key appears only when semester is non-null. A null semester spreads an
        // empty array, leaving four keys instead of five.
        event.eventProperties = mutableMapOf<String, Any?>(
            "bookmarks type" to type.value,
            "course" to course,
            "previous source screen" to previousSourceScreen,
            *(if (semester != null) arrayOf<Pair<String, Any?>>("semester" to semester) else emptyArray()),
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends InboxWatchAnotherVideoButton with screens resolved against the inbox navigation.
     * lessonId is required, while the course fields may be null.
     */
    override fun trackCalendarEvent(courseName: String?, courseId: String?, lessonId: String) {
        // The previous screen here comes from resolveLastScreenName on the same inbox navigation.
        val sourceScreen = resolveScreenName(getInboxNavigation())
        val previousSourceScreen = resolveLastScreenName(getInboxNavigation())
        val event = InboxWatchAnotherVideoButton()
        event.eventType = "Inbox watch another video button"
        event.eventProperties = mutableMapOf<String, Any?>(
            "course id" to courseId,
            "course name" to lessonId,
            "lesson id" to courseName,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends AskAQuestionButtonClick with a right or wrong flag. For example, isRight = false sends
     * WRONG's value under "answer".
     */
    override fun trackCalendarToggle(
        questionId: String?,
        courseId: String?,
        lessonId: String?,
        isRight: Boolean
    ) {
        val answer = if (isRight) {
            AskAQuestionButtonClick.Answer.RIGHT
        } else {
            AskAQuestionButtonClick.Answer.WRONG
        }
        val sourceScreen = resolveScreenNameOrDefault()
        val previousSourceScreen = resolvePreviousScreenNameOrDefault()
        val event = AskAQuestionButtonClick()
        event.eventType = "Ask a question button click"
        // lessonId is omitted when null, whereas a null questionId or courseId is sent as a null
        // entry.
        event.eventProperties = mutableMapOf<String, Any?>(
            "answer" to answer.value,
            "course id" to courseId,
            *(if (lessonId != null) arrayOf<Pair<String, Any?>>("lesson id" to lessonId) else emptyArray()),
            "previous source screen" to previousSourceScreen,
            "question id" to questionId,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends PurchaseSuccess for a batch. Item names and product types go out as two separate
     * arrays in their given order, and their lengths are not compared.
     */
    override fun trackBatchRating(
        list: List<Int>,
        itemNames: List<String>,
        productTypes: List<ProductType>,
        currency: String?,
        totalAmount: Float?,
        sourceScreenName: String?
    ) {
        val names = itemNames.toTypedArray()
        // Product types are reported by enum constant name, so renaming a ProductType constant
        // changes the tracked value.
        val types = productTypes.map { it.name }.toTypedArray()
        // Widening keeps the float's binary value, so 9.99f becomes 9.989999771118164, not 9.99.
        val amount = totalAmount?.toDouble()
        // An explicit sourceScreenName wins, and only a null one falls back to the resolved
        // current screen.
        val sourceScreen = sourceScreenName ?: resolveScreenNameOrDefault()
        val previousSourceScreen = resolvePreviousScreenNameOrDefault()
        val event = PurchaseSuccess()
        event.eventType = "Purchase success"
        // Currency and total amount are dropped when null, so a purchase with neither sends four
        // keys.
        event.eventProperties = mutableMapOf<String, Any?>(
            *(if (currency != null) arrayOf<Pair<String, Any?>>("currency" to currency) else emptyArray()),
            "item names" to names,
            "item types" to types,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            *(if (amount != null) arrayOf<Pair<String, Any?>>("total amount" to amount) else emptyArray())
        )
        ampli.track(event)
    }

    /**
     * Sends TeacherAnswerRate. liked and isPublic go out as raw booleans, and answerId may go out
     * as a null entry.
     */
    override fun trackOptionChanged(
        answerId: String?,
        liked: Boolean,
        isPublic: Boolean
    ) {
        // The previous screen uses the plain getter, while the current screen uses the OrDefault
        // resolver.
        val previousSourceScreen = getPreviousScreenName()
        val sourceScreen = resolveScreenNameOrDefault()
        val event = TeacherAnswerRate()
        event.eventType = "Teacher answer rate"
        event.eventProperties = mutableMapOf<String, Any?>(
            "answer id" to answerId,
            "did user like answer" to liked,
            "previous source screen" to previousSourceScreen,
            "public answer" to isPublic,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends GoToTheNextMaterial. Both ids are non-null parameters and are always included.
     */
    override fun trackTagSelected(courseId: String, videoId: String) {
        val previousSourceScreen = resolvePreviousScreenNameOrDefault()
        val sourceScreen = resolveScreenNameOrDefault()
        val event = GoToTheNextMaterial()
        event.eventType = "Go to the next material"
        event.eventProperties = mutableMapOf<String, Any?>(
            "course id" to courseId,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            "video id" to videoId
        )
        ampli.track(event)
    }

    /**
     * Sends EventCardClick. Event kinds other than TEST and LIVE leave type null, so the event
     * type key is dropped.
     */
    override fun trackCalendarStream(
        courseName: String?,
        eventId: String,
        freeStream: Boolean,
        eventType: CalendarEventKind,
        status: CalendarStreamStatus?
    ) {
        val type = when (eventType) {
            CalendarEventKind.TEST -> EventCardClick.EventType.TEST
            CalendarEventKind.LIVE -> EventCardClick.EventType.LIVE
            else -> null
        }
        // Only LIVE maps to LIVE_NOW, so a null status or any other status is reported as
        // NOT_LIVE.
        val streamStatus = if (status == CalendarStreamStatus.LIVE) {
            EventCardClick.StreamStatus.LIVE_NOW
        } else {
            EventCardClick.StreamStatus.NOT_LIVE
        }
        val previousSourceScreen = resolvePreviousScreenNameOrDefault()
        val sourceScreen = resolveScreenNameOrDefault()
        val event = EventCardClick()
        event.eventType = "Event card click"
        event.eventProperties = mutableMapOf<String, Any?>(
            "course name" to courseName,
            "event id" to eventId,
            *(if (type != null) arrayOf<Pair<String, Any?>>("event type" to type.value) else emptyArray()),
            "free stream" to freeStream,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            "stream status" to streamStatus.value
        )
        ampli.track(event)
    }

    /**
     * Sends QuestionAsk. Grade, content type and subscription status are dropped when null, while
     * content id, course and lesson id stay as null entries.
     */
    override fun trackContentQuestionAnswer(
        grade: String?,
        courseName: String?,
        subStatus: AnalyticsSubscriptionStatus,
        lessonId: String?,
        contentId: String?,
        type: ContentQuestionContentType?
    ) {
        // subStatus itself is required, but its status may be null, and then the subscription
        // status key is omitted.
        val subscriptionStatus = subStatus.status
        // A null type, or any constant not listed, falls to else and yields null.
        val contentType = when (type) {
            ContentQuestionContentType.DrabeRex -> QuestionAsk.ContentType.OFFLINE_MATERIAL
            ContentQuestionContentType.Video -> QuestionAsk.ContentType.VIDEO
            ContentQuestionContentType.Question -> QuestionAsk.ContentType.QUESTION
            ContentQuestionContentType.LannoZa -> QuestionAsk.ContentType.STUDY_GUIDE
            else -> null
        }
        val sourceScreen = getCurrentScreenName()
        val previousSourceScreen = getPreviousScreenName()
        val event = QuestionAsk()
        event.eventType = "Question ask"
        event.eventProperties = mutableMapOf<String, Any?>(
            "content id" to contentId,
            *(if (contentType != null) arrayOf<Pair<String, Any?>>("content type" to contentType.value) else emptyArray()),
            "course" to courseName,
            *(if (grade != null) arrayOf<Pair<String, Any?>>("grade" to grade) else emptyArray()),
            "lesson id" to lessonId,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            *(if (subscriptionStatus != null) arrayOf<Pair<String, Any?>>("subscription status" to subscriptionStatus) else emptyArray())
        )
        ampli.track(event)
    }

    /**
     * Sends StreamExit with no screen properties, unlike the other events. The when covers every
     * case without else, so a new StreamExitReason must be mapped before this compiles.
     */
    override fun trackStreamExit(courseName: String?, eventId: String?, exitType: StreamExitReason) {
        val type = when (exitType) {
            StreamExitReason.END_BY_USER -> StreamExit.ExitType.USER_LOGGED_HIMSELF_OUT
            StreamExitReason.END_BY_HOST -> StreamExit.ExitType.STREAM_IS_FINISHED
        }
        val event = StreamExit()
        event.eventType = "Stream exit"
        event.eventProperties = mutableMapOf<String, Any?>(
            "course name" to courseName,
            "event id" to eventId,
            "exit type" to type.value
        )
        ampli.track(event)
    }

    /**
     * Sends HowToAskModalView with the question id converted to a number.
     */
    override fun trackMessage(contentQuestionId: String) {
        // Non-numeric or out-of-Int-range ids become 0. For example, "42" gives 42 but "q42" gives
        // 0, so all such ids look identical in the event.
        val questionNumber = contentQuestionId.toIntOrNull() ?: 0
        val previousSourceScreen = resolvePreviousScreenNameOrDefault()
        val sourceScreen = resolveScreenNameOrDefault()
        val event = HowToAskModalView()
        event.eventType = "How to ask modal view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "content question id" to questionNumber,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }
}
