/*
 * Converts raw Apollo GraphQL responses into the app's Response wrappers and domain models, with
 * one mapper value for each query, mutation or subscription. Each mapper is an
 * ApolloResponseMapper whose lambda runs with the ApolloResponse as receiver, so it reads data and
 * errors directly. It casts data to the generated Data type of the one operation it serves and
 * then walks a chain of nullable fields down to the payload. A mapper takes its argument as Any?,
 * so the compiler does not check that an operation is paired with its own mapper, and a wrong
 * pair fails at the cast. Most mappers return ResponseSuccess, or
 * ResponseFailed carrying an ApiError, while the subscription mappers and BundleActualityMapper
 * return bare values or null.
 */
package com.prinelix.android.repository

import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.graphQL.AndroidPurchaseMutation
import com.prinelix.android.graphQL.BundleSubscriptionUpdatedSubscription
import com.prinelix.android.graphQL.CalendarEventByIdQuery
import com.prinelix.android.graphQL.CalendarFullyQuery
import com.prinelix.android.graphQL.CalendarShortlyQuery
import com.prinelix.android.graphQL.ContentBookmarkCreateMutation
import com.prinelix.android.graphQL.ContentBookmarkDestroyMutation
import com.prinelix.android.graphQL.ContentBookmarkMarkAsReadMutation
import com.prinelix.android.graphQL.ContentBookmarkUpdateMutation
import com.prinelix.android.graphQL.ContentBookmarksQuery
import com.prinelix.android.graphQL.ContentBookmarksUnlinkedItemsQuery
import com.prinelix.android.graphQL.ContentDiscussionCheckStudentQuery
import com.prinelix.android.graphQL.ContentDiscussionStudentQuery
import com.prinelix.android.graphQL.CountriesQuery
import com.prinelix.android.graphQL.CreateLiveEventQuestionMutation
import com.prinelix.android.graphQL.CurrentCountryQuery
import com.prinelix.android.graphQL.DailyGoalSubscription
import com.prinelix.android.graphQL.DailyGoalsGuideVideoQuery
import com.prinelix.android.graphQL.DailyGoalsQuery
import com.prinelix.android.graphQL.FinishedRaffleQuery
import com.prinelix.android.graphQL.HasNewDailyGoalsContentQuery
import com.prinelix.android.graphQL.InboxAskClearlyMutation
import com.prinelix.android.graphQL.MarkRaffleAsSeenMutation
import com.prinelix.android.graphQL.PracticeCenterPreviewQuery
import com.prinelix.android.graphQL.PracticeUnifiedMenuLessonProgressQuery
import com.prinelix.android.graphQL.PracticeUnifiedMenuTermQuery
import com.prinelix.android.graphQL.PrivacyStatementQuery
import com.prinelix.android.graphQL.PurchaseVerifiedSubscription
import com.prinelix.android.graphQL.TermsAndConditionsQuery
import com.prinelix.android.graphQL.type.AndroidPurchaseVerificationResultEnum
import com.prinelix.android.graphQL.type.DailyGoalKindEnum
import com.prinelix.android.graphQL.type.UserDailyGoalStatusEnum
import com.prinelix.android.models.CurrentCountryData
import com.prinelix.android.models.Locale
import com.prinelix.android.models.PaginationPage
import com.prinelix.android.models.PaginationPageInfo
import com.prinelix.android.models.Response
import com.prinelix.android.models.StreamManifest
import com.prinelix.android.models.SubscriptionStatus
import com.prinelix.android.models.UserSubscription
import com.prinelix.android.models.avatars.fromAvatar64
import com.prinelix.android.models.bookmark.BookmarkListData
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.models.bookmark.fromFragment
import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.models.calendar.toCalendarEvent
import com.prinelix.android.models.calendar.toCalendarEventKind
import com.prinelix.android.models.content.toContentPreview
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.contentQuestion.ContentQuestionAuthor
import com.prinelix.android.models.contentQuestion.CreatedContentQuestionData
import com.prinelix.android.models.contentQuestion.StudentContentDiscussion
import com.prinelix.android.models.contentQuestion.toModel
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.course.CourseUnifiedPracticeItem
import com.prinelix.android.models.course.CourseUnifiedPracticeMenu
import com.prinelix.android.models.fromGraphQL
import com.prinelix.android.models.goals.DailyGoals
import com.prinelix.android.models.goals.DailyGoalsResponse
import com.prinelix.android.models.goals.DailyGoalsSubscription
import com.prinelix.android.models.goals.Goal
import com.prinelix.android.models.goals.Raffle
import com.prinelix.android.models.goals.UserDailyGoal
import com.prinelix.android.models.goals.toRaffle
import com.prinelix.android.models.lesson.practiceCenter.PracticeCenterPreview
import com.prinelix.android.models.lesson.practiceCenter.toPracticeCenterPreview
import com.prinelix.android.models.practiceCenter.toPracticeCenterLevel
import com.prinelix.android.models.purchase.PurchaseVerifiedData
import com.prinelix.android.models.toCountry
import java.time.LocalDateTime

/**
 * Wraps a lambda that has ApolloResponse as its receiver so it can be passed wherever an untyped
 * one-argument function is expected. The wrapper holds no state beyond the lambda, so a single
 * instance serves every response of its operation.
 */
class ApolloResponseMapper<R>(
    private val mapper: ApolloResponse<*>.() -> R
) : Function1<Any?, R> {

    /**
     * The unchecked cast throws when the argument is null or is not an ApolloResponse, so callers
     * must pass the response object itself. The star projection leaves data untyped, which is why
     * every mapper below casts data to a concrete Data class before reading it.
     */
    override fun invoke(response: Any?): R = mapper(response as ApolloResponse<*>)
}

// SUCCESS
val EmptyResponseMapper =
    ApolloResponseMapper { Response.ResponseSuccess(Unit) }

/**
 * Succeeds only when the finished raffle object is present. If data is null or any link in the
 * chain is null, the response's errors list is passed unchanged into the ApiError.
 */
val RaffleResponseMapper =
    ApolloResponseMapper {
        (data as FinishedRaffleQuery.Data?)?.dailyGoals?.finishedRaffle?.let { Response.ResponseSuccess(it.raffle.toRaffle()) }
            ?: Response.ResponseFailed<Raffle>(ApiError(errors))
    }

/**
 * Reads the Android purchase mutation despite the generic name. Success means the server returned
 * the success variant of the androidV2 union. Any other variant, a null branch or missing data all
 * become a generic ERROR, and the server's error list is not passed on.
 */
val VoidResponseMapper =
    ApolloResponseMapper {
        val data = this.data as AndroidPurchaseMutation.Data?
        val result = data?.shop?.purchase?.androidV2?.onShopPurchaseAndroidV2Success
        if (result != null) {
            Response.ResponseSuccess(Unit)
        } else {
            Response.ResponseFailed<Unit>(ApiError(ApiErrorType.ERROR))
        }
    }

// BOOKMARKS
val ContentBookmarksResponseMapper =
    ApolloResponseMapper {
        // When the list or its pagination block is absent, pagination falls back to a null cursor
        // with hasNextPage false, so a missing block reads as the last page.
        val data = this.data as ContentBookmarksQuery.Data?
        val pagination = data?.course?.contentBookmarks?.list?.pageInfo
            ?.let { pagination ->
                PaginationPageInfo(
                    endCursor = pagination.pageInfo.endCursor,
                    hasNextPage = pagination.pageInfo.hasNextPage,
                )
            }
            ?: PaginationPageInfo(endCursor = null, hasNextPage = false)

        // content stays null when contentBookmarks is missing, but the mapper still returns
        // success, so the caller receives a page with null content rather than a failure.
        val content = data?.course?.contentBookmarks?.let { contentBookmarks ->
            val list = contentBookmarks.list.nodes.map {
                // Each node carries the shared contentBookmark fragment, so the same fromFragment
                // conversion serves both these list items and the bookmark results of the
                // mutations below.
                it.contentBookmark.fromFragment()
            }
            // hasDestroyed is taken from the server alongside the converted list.
            BookmarkListData(ArrayList(list), contentBookmarks.hasDestroyed)
        }
        Response.ResponseSuccess(PaginationPage(pagination, content))
    }

/**
 * Uses the same pagination fallback as the linked list above but reads from
 * course.contentBookmarks.withUnlinkedContentList. Each node is built field by field from the unlinked fragment instead
 * of going through fromFragment.
 */
val UnlinkedContentBookmarksResponseMapper =
    ApolloResponseMapper {
        val data = this.data as ContentBookmarksUnlinkedItemsQuery.Data?
        val pagination = data?.course?.contentBookmarks?.withUnlinkedContentList?.pageInfo
            ?.let { pagination ->
                PaginationPageInfo(
                    endCursor = pagination.pageInfo.endCursor,
                    hasNextPage = pagination.pageInfo.hasNextPage,
                )
            }
            ?: PaginationPageInfo(endCursor = null, hasNextPage = false)
        val content = data?.course?.contentBookmarks?.withUnlinkedContentList?.let { contentBookmarks ->
            val list = contentBookmarks.nodes.map {
                val bookmark = it.contentBookmarkUnlinked

                // A preview is built only when unlinkedContent exists, and the bookmark's
                // linkedContent value is handed to toContentPreview alongside it. Without
                // unlinkedContent the preview is null.
                val getContentPreview = bookmark.unlinkedContent?.let { unlinkedContent ->
                    toContentPreview(unlinkedContent.contentBookmarkUnlinkedContentPreview, bookmark.linkedContent)
                }

                // For items from this query, content is always null and isUnlinkedContent is
                // always true.
                ContentBookmark(
                    canUpdate = bookmark.canUpdate,
                    content = null,
                    unlinkedContent = getContentPreview,
                    id = bookmark.id,
                    isContentAvailable = bookmark.isContentAvailable,
                    isContentUpdated = bookmark.isContentUpdated,
                    text = bookmark.text,
                    videoStartSeconds = bookmark.videoStartSeconds,
                    isUnlinkedContent = true,
                )
            }
            // hasDestroyed is fixed at false for the unlinked list.
            BookmarkListData(ArrayList(list), false)
        }
        Response.ResponseSuccess(PaginationPage(pagination, content))
    }

/**
 * Always reports success, even when data is null or the success variant is missing. In those cases
 * the payload is null, so callers must check the value and not only the Response type.
 */
val MarkAsReadMutationResponseMapper =
    ApolloResponseMapper {
        Response.ResponseSuccess(
            (data as ContentBookmarkMarkAsReadMutation.Data?)?.course?.content?.bookmarks?.markAsRead?.onCourseContentBookmarksMarkAsReadSuccess?.bookmark?.contentBookmark?.fromFragment()
        )
    }

/**
 * Like mark-as-read, this mapper never fails: a missing success variant or missing data yields a
 * successful null bookmark.
 */
val DestroyMutationResponseMapper =
    ApolloResponseMapper {
        Response.ResponseSuccess(
            (data as ContentBookmarkDestroyMutation.Data?)?.course?.content?.bookmarks?.destroy?.onCourseContentBookmarksDestroySuccess?.bookmark?.contentBookmark?.fromFragment()
        )
    }

/**
 * The let after create is called without a safe call, so the when block runs even when create is
 * null, including when data itself is null.
 */
val CreateBookmarkMutationResponseMapper =
    ApolloResponseMapper {
        (data as ContentBookmarkCreateMutation.Data?)?.course?.content?.bookmarks?.create.let { create ->
            when {
                // formProblem is checked before problem, so a response carrying both reports the
                // form problem. The null check smart-casts create, which is why the branch can
                // read create.formProblem without a safe call.
                create?.formProblem != null ->
                    Response.ResponseFailed<ContentBookmark>(ApiError(create.formProblem))

                // A plain problem is reduced to its message text. Success then requires the whole
                // chain down to the bookmark fragment, and a null create ends in a generic ERROR.
                create?.problem != null ->
                    Response.ResponseFailed<ContentBookmark>(
                        ApiError(create.problem.message.orEmpty())
                    )

                else ->
                    create?.onCourseContentBookmarksCreateSuccess?.bookmark?.contentBookmark?.fromFragment()
                        ?.let { bookmark ->
                            Response.ResponseSuccess(bookmark)
                        }
                        ?: Response.ResponseFailed<ContentBookmark>(ApiError(ApiErrorType.ERROR))
            }
        }
    }

/**
 * Update has no separate problem branch. A form problem fails with that problem, and anything else
 * that lacks a bookmark, including null data, fails as NOT_FOUND rather than ERROR.
 */
val UpdateBookmarkMutationResponseMapper =
    ApolloResponseMapper {
        (data as ContentBookmarkUpdateMutation.Data?)?.course?.content?.bookmarks?.update.let { update ->
            when {
                update?.formProblem != null ->
                    Response.ResponseFailed<ContentBookmark>(ApiError(update.formProblem))

                else ->
                    update?.onCourseContentBookmarksUpdateSuccess?.bookmark?.contentBookmark?.fromFragment()
                        ?.let { bookmark ->
                            Response.ResponseSuccess(bookmark)
                        }
                        ?: Response.ResponseFailed<ContentBookmark>(ApiError(ApiErrorType.NOT_FOUND))
            }
        }
    }

// CALENDAR
val CalendarShortlyResponseMapper =
    ApolloResponseMapper {
        // Builds events by hand from the short fragment instead of calling toCalendarEvent,
        // filling only id, kind, start time, title and course. A missing calendar gives a
        // successful null list.
        Response.ResponseSuccess(
            (data as CalendarShortlyQuery.Data?)?.calendar?.eventsV3?.map {
                // The public-event variant is read without a safe call, so every short event in
                // the list is converted through it.
                it.calendarEventShort.onPublicCalendarEvent.run {
                    CalendarEvent(
                        id = this.id,
                        eventType = this.kindV2.toCalendarEventKind(),
                        startAt = this.startAt,
                        title = this.publicEventTitle,
                        course = this.publicEventCourse.coursePreview.run {
                            // Only id, name and englishName are copied into the course preview.
                            CoursePreview(
                                id = id,
                                name = name,
                                englishName = englishName
                            )
                        },
                    )
                }
            }
        )
    }

/**
 * Full events go through the shared toCalendarEvent conversion. A missing calendar or events list
 * gives a successful null.
 */
val CalendarFullyResponseMapper =
    ApolloResponseMapper {
        Response.ResponseSuccess(
            (data as CalendarFullyQuery.Data?)?.calendar?.eventsV3?.map {
                it.calendarEventPublic.toCalendarEvent()
            }
        )
    }

/**
 * Looks up a single event by id. When the event is absent the result is still a success carrying
 * null.
 */
val CalendarEventResponseMapper =
    ApolloResponseMapper {
        Response.ResponseSuccess(
            (data as CalendarEventByIdQuery.Data?)?.calendar?.eventV3?.calendarEventPublic?.toCalendarEvent()
        )
    }

// LiveEvent
val LiveEventResponseMapper =
    ApolloResponseMapper {
        // Both values re-cast data and walk the same chain: result is the success variant and
        // problem is the error payload of the question-creation mutation.
        val result =
            (data as CreateLiveEventQuestionMutation.Data?)?.calendar?.events?.questions?.create?.onCalendarEventsQuestionsCreateSuccess
        val problem =
            (data as CreateLiveEventQuestionMutation.Data?)?.calendar?.events?.questions?.create?.problem

        // Success takes precedence over problem. On success, the returned event comes from the
        // queryV2 field nested in the success payload, not from the created question.
        if (result != null) {
            Response.ResponseSuccess(result.queryV2.calendar.eventV3.calendarEventPublic.toCalendarEvent())
        } else {
            when {
                problem != null -> {
                    // A server problem is surfaced through its message only.
                    Response.ResponseFailed<CalendarEvent>(ApiError(problem.message.orEmpty()))
                }

                else -> {
                    // When there is neither a success nor a problem, including when data is null,
                    // the failure carries a default ApiError with no server message.
                    Response.ResponseFailed<CalendarEvent>(ApiError())
                }
            }
        }
    }

// INBOX
val CreateReAskMutationResponseMapper =
    ApolloResponseMapper {
        (data as InboxAskClearlyMutation.Data?)?.inbox?.students?.contentQuestions?.createRelatedQuestion.let {
            // The variants are checked in order: form problem, then re-ask not available, then
            // everything else. The let is called without a safe call, so a null mutation result
            // still reaches the else branch.
            when {
                // Only the message of the first field error is surfaced. If fields is empty, or
                // its first entry is not a FormProblemField, the message is null.
                it?.onFormProblem != null -> {
                    Response.ResponseFailed<CreatedContentQuestionData>(
                        ApiError(
                            type = ApiErrorType.ERROR,
                            message = it.onFormProblem.formProblem.fields.firstOrNull()?.onFormProblemField?.message.orEmpty(),
                        )
                    )
                }

                // This case maps to the dedicated RE_ASK_NOT_AVAILABLE type, so callers can tell
                // it apart from a general ERROR.
                it?.onReaskNotAvailableProblem != null -> {
                    Response.ResponseFailed<CreatedContentQuestionData>(
                        ApiError(
                            type = ApiErrorType.RE_ASK_NOT_AVAILABLE,
                            message = it.onReaskNotAvailableProblem.message.orEmpty()
                        )
                    )
                }

                else -> {
                    // The else branch reports success even when the success variant is missing. In
                    // that case showReAskTip falls back to false and createdQuestion is null.
                    val question =
                        it?.onInboxStudentsContentQuestionsCreateRelatedQuestionSuccess
                    val reaskResponse = CreatedContentQuestionData(
                        showReAskTip = question?.queryV2?.account?.currentUser?.settings?.showReaskTip
                            ?: false,
                        createdQuestion = question?.question?.contentQuestionWithParentId?.toModel
                    )

                    Response.ResponseSuccess(reaskResponse)
                }
            }
        }
    }

/**
 * Always succeeds. With null data the list is empty and the tip flag is false.
 */
val ReaskCardResponseMapper =
    ApolloResponseMapper {
        (data as ContentDiscussionStudentQuery.Data?)
            .let { data ->
                Response.ResponseSuccess(
                    StudentContentDiscussion(
                        questions = arrayListOf<ContentQuestion>().apply {
                            // Student questions are added first, so the automated card, when
                            // present, always ends up last in the list. The card gets a fixed id,
                            // no parent, and LocalDateTime.MIN as its creation time, the earliest
                            // value that type can hold.
                            data?.let {
                                // Once data is non-null, the path inbox.students.discussionQuestions is read
                                // without safe calls, and each question is converted with its
                                // parent id.
                                addAll(it.inbox.students.discussionQuestions.map { it.contentQuestionWithParentId.toModel })
                            }
                            //прикрепляем автоматический запрос, если он есть
                            data?.inbox?.discussion?.teacherAutomatedQuestion?.let { card ->
                                add(
                                    ContentQuestion(
                                        id = "AUTOMATED_QUESTION_ID",
                                        text = card.text,
                                        author = ContentQuestionAuthor(
                                            avatar = card.teacherAvatar.avatar64.fromAvatar64(),
                                            fullName = card.teacherFullName,
                                            id = null
                                        ),
                                        createdAt = LocalDateTime.MIN
                                    )
                                )
                            }
                        },
                        showReAskTip = data?.account?.currentUser?.settings?.showReaskTip
                            ?: false,
                    )
                )
            }
    }

/**
 * Succeeds when the student's discussion could be read; otherwise the server's errors go into the
 * ApiError.
 */
val ContentDiscussionCheckResponseMapper =
    ApolloResponseMapper {
        (data as ContentDiscussionCheckStudentQuery.Data?)?.let { Response.ResponseSuccess(Unit) }
            ?: Response.ResponseFailed<Unit>(ApiError(errors))
    }

// SYSTEM
val CountriesResponseMapper =
    ApolloResponseMapper {
        // A missing system or countries field gives a successful null list rather than an empty
        // one.
        Response.ResponseSuccess(
            (data as CountriesQuery.Data?)
                ?.system?.countries
                ?.map { it.country.toCountry() }
        )
    }

/**
 * The let on the cast data is not a safe call, so a null data value becomes a successful null
 * country.
 */
val CurrentCountryResponseMapper =
    ApolloResponseMapper {
        (data as CurrentCountryQuery.Data?).let { data ->
            Response.ResponseSuccess(
                data?.system?.currentCountry?.currentCountry?.run {
                    // Both the country and the locale come from nested fragments. Locale here is
                    // the app's own model, not java.util.Locale.
                    CurrentCountryData(
                        country = country.country.toCountry(),
                        currentLocale = currentLocale.currentLocale.run {
                            Locale(
                                localeValue = value,
                                name = name
                            )
                        }
                    )
                }
            )
        }
    }

/**
 * Returns the privacy statement of the current country, or a successful null when any step of the
 * chain is missing.
 */
val PrivacyStatementResponseMapper =
    ApolloResponseMapper {
        Response.ResponseSuccess(
            (data as PrivacyStatementQuery.Data?)
                ?.system?.currentCountry?.country?.privacyStatement
        )
    }

/**
 * Same shape as the privacy statement mapper, reading termsAndConditions instead.
 */
val TermsAndConditionsResponseMapper =
    ApolloResponseMapper {
        Response.ResponseSuccess(
            (data as TermsAndConditionsQuery.Data?)
                ?.system?.currentCountry?.country?.termsAndConditions
        )
    }

// PRACTICE CENTER
val PracticeCenterPreviewResponseMapper =
    ApolloResponseMapper {
        // Unlike most mappers here, any non-null errors list fails the call, even if partial data
        // came back. Without errors, missing data still yields a successful null preview.
        if (errors != null) {
            Response.ResponseFailed<PracticeCenterPreview>(ApiError(errors))
        } else {
            Response.ResponseSuccess(
                (data as PracticeCenterPreviewQuery.Data?)?.course?.lesson?.practiceCenterV2?.preview?.toPracticeCenterPreview()
            )
        }
    }

// UNIFIED PRACTICE
val PracticeUnifiedMenuResponseMapper =
    ApolloResponseMapper {
        (data as PracticeUnifiedMenuTermQuery.Data?)?.let { data ->
            val term = data.course.term

            // Term-wide values are read once, before the chapter loop. This forgotten count is
            // nullable and becomes forgottenFlashcardsCount.
            val practiceCardsForgottenCount = term.practice.forgottenFlashCardsCollection?.cardsCount

            val practiceMistakesForgottenCount = term.practice.fixingMistakeQuestionsCount

            val memorizeProgressPercent = term.practice.memorizeProgressPercent
            val questionsProgressPercent = term.practice.questionsProgressPercent

            // Produces one list per chapter, and these lists are flattened later. Lesson order
            // therefore follows chapter order first and then the order within each chapter.
            val lessonsByCourse = term.chapters.map { chapter ->
                val isSubscribed = term.course.userSubscription?.let {
                    UserSubscription(
                        status = it.status.fromGraphQL()
                    )
                } ?: UserSubscription()

                // The labelled lambda lets a lesson map to null, and filterIsInstance then drops
                // those nulls, so the pair behaves like mapNotNull.
                chapter.lessons.map courseLoop@{ lesson ->

                    // passedCount defaults to 0 when rememberedCount is missing. For example, a
                    // collection of 20 cards with no remembered count yields a cardsCount of 20
                    // and a passedCount of 0.
                    val memorizeLearnProgress = lesson.memorize?.flashCardsCollection?.let {
                        CourseUnifiedPracticeItem.CardsProgress(
                            cardsCount = it.cardsCount,
                            passedCount = it.rememberedCount ?: 0
                        )
                    }
                    // The matching-pairs progress follows the same rule, taking passedCount or 0.
                    val memorizeGamesProgress = lesson.memorize?.matchingPairsCollection?.let {
                        CourseUnifiedPracticeItem.CardsProgress(
                            cardsCount = it.cardsCount,
                            passedCount = it.passedCount ?: 0
                        )
                    }
                    // A lesson without a practice-center level gets null practice progress.
                    val practiceProgress = lesson.practiceCenterV2?.level?.toPracticeCenterLevel()

                    // The item is kept only if it has flashcard progress, matching-pairs progress
                    // or a practice-center level. For example, a lesson whose only value is a
                    // progress percent is dropped. A missing percent counts as 0.
                    val item = CourseUnifiedPracticeItem(
                        lessonId = lesson.id,
                        lessonName = lesson.name,
                        progressPercent = lesson.practice.progressPercent ?: 0,
                        flashcards = memorizeLearnProgress,
                        memoGames = memorizeGamesProgress,
                        practiceCenterLevel = practiceProgress,
                        isLocked = isSubscribed.status != SubscriptionStatus.ACTIVE,
                    ).takeIf {
                        it.flashcards != null || it.memoGames != null || it.practiceCenterLevel != null
                    }

                    // Returns null from the labelled lambda for a dropped lesson.
                    item ?: return@courseLoop null
                }.filterIsInstance<CourseUnifiedPracticeItem>()
            }

            // The menu succeeds whenever data is present. Only null data fails, and it fails with
            // the response's errors.
            Response.ResponseSuccess(
                CourseUnifiedPracticeMenu(
                    memoriseProgress = memorizeProgressPercent,
                    questionsProgress = questionsProgressPercent,
                    practiceItems = lessonsByCourse.flatten(),
                    forgottenQuestionsCount = practiceMistakesForgottenCount,
                    forgottenFlashcardsCount = practiceCardsForgottenCount,
                )
            )
        } ?: Response.ResponseFailed<CourseUnifiedPracticeMenu>(ApiError(errors))
    }

/**
 * Builds a one-lesson menu for a single lesson. It applies the same per-lesson rules as the term
 * menu, but it never drops a lesson that has no progress.
 */
val PracticeUnifiedMenuLessonProgressResponseMapper =
    ApolloResponseMapper {
        // Any errors list fails the call before data is read. With no errors and null data, the
        // result is a successful null menu.
        if (errors != null) {
            Response.ResponseFailed<CourseUnifiedPracticeMenu>(ApiError(errors))
        } else {
            Response.ResponseSuccess(
                (data as PracticeUnifiedMenuLessonProgressQuery.Data?)?.let { data ->
                    val lesson = data.course.lesson

                    // The term-level counts and percentages are reached through the lesson's term
                    // instead of course.term.
                    val practiceMistakesForgottenCount = lesson.term.practice.fixingMistakeQuestionsCount

                    val memorizeProgressPercent = lesson.term.practice.memorizeProgressPercent
                    val questionsProgressPercent = lesson.term.practice.questionsProgressPercent

                    val memorizeLearnProgress = lesson.memorize?.flashCardsCollection?.let {
                        CourseUnifiedPracticeItem.CardsProgress(
                            cardsCount = it.cardsCount,
                            passedCount = it.rememberedCount ?: 0
                        )
                    }
                    val memorizeGamesProgress = lesson.memorize?.matchingPairsCollection?.let {
                        CourseUnifiedPracticeItem.CardsProgress(
                            cardsCount = it.cardsCount,
                            passedCount = it.passedCount ?: 0
                        )
                    }
                    val practiceProgress = lesson.practiceCenterV2?.level?.toPracticeCenterLevel()
                    // A missing subscription produces a null status, which also differs from
                    // ACTIVE, so the flag is true both for an inactive subscription and for an
                    // absent one.
                    val isNotSubscribed =
                        (
                            lesson.course.userSubscription?.let {
                                UserSubscription(
                                    status = it.status.fromGraphQL()
                                )
                            }
                            )?.status != SubscriptionStatus.ACTIVE

                    val course = CourseUnifiedPracticeItem(
                        lessonId = lesson.id,
                        lessonName = lesson.name,
                        progressPercent = lesson.practice.progressPercent ?: 0,
                        flashcards = memorizeLearnProgress,
                        memoGames = memorizeGamesProgress,
                        practiceCenterLevel = practiceProgress,
                        isLocked = isNotSubscribed,
                    )

                    // forgottenFlashcardsCount comes from the term's forgotten flashcard
                    // collection and stays null when that collection is missing; a missing lesson
                    // progress percent counts as 0.
                    CourseUnifiedPracticeMenu(
                        memoriseProgress = memorizeProgressPercent,
                        questionsProgress = questionsProgressPercent,
                        practiceItems = listOf(course),
                        forgottenQuestionsCount = practiceMistakesForgottenCount,
                        forgottenFlashcardsCount = lesson.term.practice.forgottenFlashCardsCollection?.cardsCount,
                    )
                }
            )
        }
    }

// USER
val DailyGoalsResponseMapper =
    ApolloResponseMapper {
        (data as DailyGoalsQuery.Data?)?.let { data ->
            Response.ResponseSuccess(
                DailyGoalsResponse(
                    hasActiveSubscription = data.account.currentUser?.hasActiveSubscription == true,
                    currentTime = data.system.currentCountry.currentTime,
                    dailyGoals = data.dailyGoals.let { goals ->
                        DailyGoals(
                            hasNewNotification = goals.hasNewNotification,
                            userDailyGoal = goals.userDailyGoal.let { userDailyGoal ->
                                UserDailyGoal(
                                    dailyTicketCount = userDailyGoal.dailyTicketCount,
                                    status = when (userDailyGoal.status) {
                                        // Only three server statuses are mapped, and any other
                                        // enum value becomes a null status instead of failing the
                                        // response.
                                        UserDailyGoalStatusEnum.IN_PROGRESS ->
                                            UserDailyGoal.Status.IN_PROGRESS

                                        // hasActiveSubscription above is true only when currentUser
                                        // exists and reports an active subscription. A null
                                        // currentUser counts as not active.
                                        UserDailyGoalStatusEnum.FULFILLED ->
                                            UserDailyGoal.Status.FULFILLED

                                        UserDailyGoalStatusEnum.NO_ACTIVE_RAFFLE ->
                                            UserDailyGoal.Status.NO_ACTIVE_RAFFLE

                                        else -> null
                                    },
                                    goals = userDailyGoal.goals.mapNotNullTo(ArrayList()) { goal ->
                                        Goal(
                                            name = goal.name,
                                            kind = when (goal.kind) {
                                                // Goals of any other kind are skipped through
                                                // return@mapNotNullTo. For example, a list of four
                                                // goals with one unmapped kind yields three Goal
                                                // entries.
                                                DailyGoalKindEnum.REMEMBERED_MEMO_CARD -> Goal.Kind.FLASHCARDS
                                                DailyGoalKindEnum.CORRECT_QUESTION_ANSWER -> Goal.Kind.QUESTIONS
                                                DailyGoalKindEnum.WATCHED_VIDEO -> Goal.Kind.VIDEOS
                                                else -> null
                                            } ?: return@mapNotNullTo null,
                                            requiredCount = goal.requiredCount,
                                            userCompletedCount = goal.userCompletedCount,
                                        )
                                    }
                                )
                            },
                            activeRaffle = goals.activeRaffle?.raffle?.toRaffle(),
                            previousRaffle = goals.previousRaffle?.raffle?.toRaffle(),
                        )
                    },
                )
            )
        } ?: Response.ResponseFailed<DailyGoalsResponse>(ApiError(errors))
    }

/**
 * Returns the event model itself, not a Response. The result is null when data is missing or when
 * the event matches none of the variants below.
 */
val DailyGoalsSubscriptionResponseMapper =
    ApolloResponseMapper {
        (data as DailyGoalSubscription.Data?)?.let { data ->
            with(data.dailyGoalEvents.event) {
                // The variants are tested in a fixed order, and the first one present wins.
                when {
                    onQuestionGoalEvent != null -> {
                        val event = onQuestionGoalEvent
                        // The server's lap value is exposed as count in each goal event.
                        DailyGoalsSubscription.QuestionGoalEvent(
                            text = event.text,
                            count = event.lap
                        )
                    }

                    onVideoGoalEvent != null -> {
                        val event = onVideoGoalEvent
                        DailyGoalsSubscription.VideoGoalEvent(
                            text = event.text,
                            count = event.lap
                        )
                    }

                    onFlashcardGoalEvent != null -> {
                        val event = onFlashcardGoalEvent
                        DailyGoalsSubscription.FlashcardGoalEvent(
                            text = event.text,
                            count = event.lap
                        )
                    }

                    onEarnTicketEvent != null -> {
                        val event = onEarnTicketEvent
                        // The ticket event's count is passed on as count.
                        DailyGoalsSubscription.EarnTicketEvent(
                            text = event.text,
                            count = event.count
                        )
                    }

                    onNewNotificationEvent != null -> {
                        // NewNotification carries no data, so none of the event's own fields are
                        // read.
                        DailyGoalsSubscription.NewNotification
                    }

                    else -> null
                }
            }
        }
    }

/**
 * A guide video that has neither a dash nor a dashHevc URL becomes null rather than an empty
 * manifest, and the result is still a success.
 */
val DailyGoalsGuideVideoResponseMapper =
    ApolloResponseMapper {
        Response.ResponseSuccess(
            (data as DailyGoalsGuideVideoQuery.Data?)?.dailyGoals?.guide?.video?.let { video ->
                if (video.dash != null || video.dashHevc != null) {
                    StreamManifest(
                        dash = video.dash,
                        dashHevc = video.dashHevc
                    )
                } else {
                    null
                }
            }
        )
    }

/**
 * Success requires the success variant of the mark-as-read mutation. Anything else, including null
 * data, fails with the response's errors.
 */
val DailyGoalsMarkAsReadResponseMapper =
    ApolloResponseMapper {
        (data as MarkRaffleAsSeenMutation.Data?)?.dailyGoals?.markNotificationAsRead?.onDailyGoalsMarkNotificationAsReadSuccess?.let {
            Response.ResponseSuccess(Unit)
        } ?: Response.ResponseFailed<Unit>(ApiError(errors))
    }

/**
 * Whenever data is present the flag is read directly. Only null data fails, and it fails with the
 * response's errors.
 */
val HasNewNotificationResponseMapper =
    ApolloResponseMapper {
        (data as HasNewDailyGoalsContentQuery.Data?)?.let {
            Response.ResponseSuccess(it.dailyGoals.hasNewNotification)
        } ?: Response.ResponseFailed<Boolean>(ApiError(errors))
    }

/**
 * Returns PurchaseVerifiedData directly, or null when the event is missing. isSuccessfullyVerified
 * is true only for the OK verification result, and every other result is treated as not verified.
 */
val DailyGoalsPurchaseResponseMapper =
    ApolloResponseMapper {
        (data as PurchaseVerifiedSubscription.Data?)?.androidPurchaseVerified?.let { data ->
            PurchaseVerifiedData(
                orderId = data.orderId,
                productId = data.productId,
                purchaseToken = data.purchaseToken,
                state = data.state,
                isSuccessfullyVerified = data.verificationResult == AndroidPurchaseVerificationResultEnum.OK,
            )
        }
    }

// SERVICE
val BundleActualityMapper =
    ApolloResponseMapper {
        (data as BundleSubscriptionUpdatedSubscription.Data?)?.bundleSubscriptionUpdated?.updatedAt
    }
