/*
 * Converts Apollo GraphQL responses for practice centers and memo-card collections into the app's
 * Response wrapper, and also supplies small helpers that build predicates and WebView actions.
 * LessonContentMapper binds an id and picks one memo-card page mapper by its mapper id. Every value is curried: callers bind an id first and get back a function, which
 * is then applied to a response or an item, so one bound mapper can be reused for every emission.
 * Response mappers walk nullable chains from response.data down to a lesson, term or video. The
 * memo-card mappers all produce the same shape: a PaginationPage holding a MemoCardCollection,
 * plus a PaginationPageInfo built from the end cursor and the next-page flag, which can drive the
 * next page request. Memo-card mappers return ResponseFailed with response.errors when any link of
 * that chain is null, while the practice-center question mappers always return success.
 */
package app.lesson

import android.webkit.WebView
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.graphQL.MemoCardsLessonFlashcardQuery
import com.prinelix.android.graphQL.MemoCardsLessonForgottenQuery
import com.prinelix.android.graphQL.MemoCardsLessonGameQuery
import com.prinelix.android.graphQL.MemoCardsPracticeTermForgottenQuery
import com.prinelix.android.graphQL.MemoCardsTermForgottenQuery
import com.prinelix.android.graphQL.MemoCardsVideoQuery
import com.prinelix.android.graphQL.PracticeCenterFullQuery
import com.prinelix.android.graphQL.PracticeCenterQuestionsCoreQuery
import com.prinelix.android.graphQL.PracticeCenterQuestionsFixingQuery
import com.prinelix.android.graphQL.PracticeCenterQuestionsQuery
import com.prinelix.android.graphQL.type.MemoCardUserAnswerEnum
import com.prinelix.android.models.PaginationPage
import com.prinelix.android.models.PaginationPageInfo
import com.prinelix.android.models.Response
import com.prinelix.android.models.TermPreview
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.lesson.practiceCenter.PracticeCenter
import com.prinelix.android.models.lesson.practiceCenter.PracticeCenterBanner
import com.prinelix.android.models.lesson.practiceCenter.PracticeCenterProgress
import com.prinelix.android.models.lesson.quiz.PracticeCenterQuestionPreview
import com.prinelix.android.models.lesson.quiz.QuestionExtraData
import com.prinelix.android.models.lesson.quiz.fromPracticeCenter
import com.prinelix.android.models.lesson.quiz.toQuizPassingQuestionStatus
import com.prinelix.android.models.memoCard.MemoCard
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.models.memoCard.MemoCardState
import com.prinelix.android.models.memoCard.UserAnswer
import com.prinelix.android.models.memoCard.toMemoCard
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto

/**
 * Maps the fixing-mistake question list of a practice center to quiz questions. The outer lambda
 * binds the practice center id the caller asked for; the inner lambda handles one Apollo response.
 */
internal val responseToPracticeCenterQuestionsMapper = { practiceCenterId: String ->
    { response: ApolloResponse<PracticeCenterQuestionsFixingQuery.Data> ->
        val practiceCenterV2 = response.data?.course?.lesson?.practiceCenterV2

        // Always a success: if data, course, lesson or practiceCenterV2 is missing, the safe-call
        // chain yields null, and that null is wrapped instead of a failure. Each question goes
        // through fromPracticeCenter with QuestionExtraData.PracticeCenter built from the bound
        // id, the server's practiceCenterV2 id, and null as the third argument.
        Response.ResponseSuccess(
            practiceCenterV2?.fixingMistakeQuestions?.map { question ->
                fromPracticeCenter(
                    qqf = question.practiceCenterQuestion,
                    extraData = QuestionExtraData.PracticeCenter(
                        practiceCenterId,
                        practiceCenterV2.id,
                        null
                    )
                )
            }
        )
    }
}

/**
 * Builds the full PracticeCenter model with progress, question previews and banner. Only a missing
 * lesson gives ResponseFailed NOT_FOUND; if the lesson exists but has no practiceCenterV2, the
 * result is a success wrapping null.
 */
internal val responseToPracticeCenterMapper = { practiceCenterId: String ->
    { response: ApolloResponse<PracticeCenterFullQuery.Data> ->
        response.data?.course?.lesson?.let { lesson ->
            Response.ResponseSuccess(
                lesson.practiceCenterV2?.fragment?.let { practiceCenterV2 ->
                    PracticeCenter(
                        id = practiceCenterV2.id,
                        lessonId = practiceCenterId,
                        lessonName = lesson.name,
                        courseId = lesson.course.id,
                        courseEnglishName = lesson.course.englishName,
                        progress = practiceCenterV2.run {
                            // Questions still to answer correctly before the next level. For
                            // example, nextLevelQuestionsCount 10 and 7 answered correctly gives
                            // 3. The value is not clamped, so it goes negative if the server
                            // reports more correct answers than required.
                            val nextChallengeQuestionsLeft =
                                nextLevelQuestionsCount - nextLevelAnsweredCorrectlyQuestionsCount

                            // Matches the raw enum name string exactly, so any level name not
                            // listed here (including future server values) maps to null.
                            val level = when (this.level.name) {
                                "NOOB" -> PracticeCenterLevel.Noob
                                "SWEET" -> PracticeCenterLevel.Sweet
                                "HERO" -> PracticeCenterLevel.Hero
                                "LEGEND" -> PracticeCenterLevel.Legend
                                else -> null
                            }

                            // An unrecognised level drops the whole progress object to null; the
                            // rest of the PracticeCenter is still built.
                            level?.let {
                                // nextChallenge is the required question count for the next level,
                                // and toFix is the number of questions still in the fixing-mistake
                                // list.
                                PracticeCenterProgress(
                                    nextLevelQuestionsCount = nextLevelQuestionsCount,
                                    fixingMistakeQuestionsCount = fixingMistakeQuestionsCount,
                                    nextLevelAnsweredCorrectlyQuestionsCount = nextLevelAnsweredCorrectlyQuestionsCount,
                                    needAnswerToNextLevel = nextChallengeQuestionsLeft,
                                    level = level
                                )
                            }
                        },
                        questions = practiceCenterV2.questions.mapTo(ArrayList()) { question ->
                            PracticeCenterQuestionPreview(
                                id = question.practiceCenterQuestionPreview.id,
                                status =
                                question.practiceCenterQuestionPreview.questionPassing?.onPracticeCenterQuestionPassing?.run {
                                    // Prefers the practice-center passing branch. If that branch
                                    // is absent, or present but with a null status, the run yields
                                    // null and the elvis falls through to the core-challenge
                                    // branch.
                                    this.question.status?.toQuizPassingQuestionStatus()
                                } ?: question.practiceCenterQuestionPreview.questionPassing?.onCoreChallengeQuestionPassing?.run {
                                    // Core-challenge fallback. If neither passing branch has a
                                    // status, isCorrect stays null, which means the question has
                                    // not been answered.
                                    this.question.status?.toQuizPassingQuestionStatus()
                                },
                                core = question.practiceCenterQuestionPreview.core,
                                difficulty = question.practiceCenterQuestionPreview.difficulty,
                                mistakeFixed = (
                                    question.practiceCenterQuestionPreview.questionPassing?.onPracticeCenterQuestionPassing?.run {
                                        // Same two-branch lookup as isCorrect. A missing passing
                                        // record, or missing flags on both branches, defaults to
                                        // false.
                                        mistakeFixed
                                    } ?: question.practiceCenterQuestionPreview.questionPassing?.onCoreChallengeQuestionPassing?.run {
                                        mistakeFixed
                                    } ?: false
                                    ) ,
                                videoName = question.practiceCenterQuestionPreview.video?.run {
                                    // Questions without a video get an empty videoName rather than
                                    // null.
                                    name
                                } ?: ""
                            )
                        },
                        coreChallenge = null,
                        banner = practiceCenterV2.banner.run {
                            // Copies the banner's title and subtext straight into the app model
                            // with no transformation.
                            PracticeCenterBanner(
                                subtext = subtext,
                                title = title
                            )
                        }
                    )
                }
            )
        }
            ?: Response.ResponseFailed(ApiError(ApiErrorType.NOT_FOUND))
    }
}

/**
 * Same structure as the fixing-mistake mapper, but reads coreQuestions. It also wraps null in a
 * success when the practice center is missing.
 */
internal val responseToPracticeCenterCoreMapper = { practiceCenterId: String ->
    { response: ApolloResponse<PracticeCenterQuestionsCoreQuery.Data> ->
        val practiceCenterV2 = response.data?.course?.lesson?.practiceCenterV2

        Response.ResponseSuccess(
            practiceCenterV2?.coreQuestions?.map { question ->
                fromPracticeCenter(
                    qqf = question.practiceCenterQuestion,
                    extraData = QuestionExtraData.PracticeCenter(
                        practiceCenterId,
                        practiceCenterV2.id,
                        null
                    )
                )
            }
        )
    }
}

/**
 * Builds a predicate for filtering pairs by their first element. It uses equality, so a first
 * element of another type or null simply gives false.
 */
internal val responseToLessonsForIdMapper = { lessonIdToMapTo: String ->
    { pair: Pair<*, *> -> pair.first == lessonIdToMapTo }
}

/**
 * Predicate that is true only for an id equal to the bound lessonId.
 */
internal val lessonIdEnsureIdMapper = { lessonId: String -> { id: String -> id == lessonId } }

/**
 * Same structure as the other question mappers, but reads the regular questions list of the
 * practice center.
 */
internal val responseToPracticeCenterQuestionsNormalMapper = { practiceCenterId: String ->
    { response: ApolloResponse<PracticeCenterQuestionsQuery.Data> ->
        val practiceCenterV2 = response.data?.course?.lesson?.practiceCenterV2

        // A missing practice center again produces ResponseSuccess(null), not a failure, so
        // callers must handle a null payload.
        Response.ResponseSuccess(
            practiceCenterV2?.questions?.map { question ->
                fromPracticeCenter(
                    qqf = question.practiceCenterQuestion,
                    extraData = QuestionExtraData.PracticeCenter(
                        practiceCenterId,
                        practiceCenterV2.id,
                        null
                    )
                )
            }
        )
    }
}

/**
 * Binds a URL and returns an action that loads it into whichever WebView it is given. The WebView
 * must already exist and be on the main thread, as WebView calls require.
 */
internal val webPageUrlToUrlMapper = { webPageUrl: String ->
    { webView: WebView -> webView.loadUrl(webPageUrl) }
}

/**
 * Matches list items whose question id equals the bound id. Items with a null question never
 * match.
 */
internal val questionsListContentQuestionsToContentIdsQuestionMapper = { questionId: String ->
    { item: QuestionListItemDto -> item.question?.id == questionId }
}

/**
 * Maps one page of a lesson's flashcard collection. A null lesson or a null flashCardsCollection
 * both end in ResponseFailed carrying response.errors. A null node list gives an empty card list,
 * and nodes without a flashcard fragment are dropped by mapNotNull. Null rememberedCount and null
 * cardsCount both become 0.
 */
internal val responseToQuestionsPageMapper = { lessonId: String ->
    { response: ApolloResponse<MemoCardsLessonFlashcardQuery.Data> ->
        response.data?.course?.lesson?.let { lesson ->
            lesson.memorize?.flashCardsCollection?.let { memoCardsCollection ->
                Response.ResponseSuccess(
                    PaginationPage(
                        result = MemoCardCollection(
                            id = lessonId,
                            name = lesson.name,
                            type = MemoCardCollection.Type.MEMO_CARD,
                            course = lesson.term?.run {
                                // Course and term are both derived from lesson.term, so a lesson
                                // without a term gets null for both. The name fields are set to
                                // empty strings, and only the ids and English names are taken from
                                // the response.
                                CoursePreview(
                                    id = course.id,
                                    name = "",
                                    englishName = course.englishName
                                )
                            },
                            term = lesson.term?.run { TermPreview(id = id, englishName = englishName, name = "") },
                            memoCards = memoCardsCollection.cards.nodes?.mapNotNull { it?.memoCardFlashcard?.toMemoCard() } ?: emptyList(),
                            finishedCardsCount = memoCardsCollection.rememberedCount ?: 0,
                            cardsCount = memoCardsCollection.cardsCount ?: 0
                        ),
                        pageInfo = memoCardsCollection.cards.pageInfo.pageInfo.run { PaginationPageInfo(endCursor, hasNextPage) }
                    )
                )
            }
        } ?: Response.ResponseFailed(ApiError(response.errors))
    }
}

/**
 * Maps one page of a term's forgotten flashcards from its practice section. The term id is stored
 * in lessonId and the course name in lessonName, because the collection model is lesson-shaped.
 * Course and term previews are always present here, since term is non-null inside the let.
 * rememberedCount is not passed.
 */
internal val responseToMemoCardsPageMapper = { termId: String ->
    { response: ApolloResponse<MemoCardsPracticeTermForgottenQuery.Data> ->
        response.data?.course?.term?.let { term ->
            term.practice.forgottenFlashCardsCollection?.let { memoCardCollection ->
                Response.ResponseSuccess(
                    PaginationPage(
                        result = MemoCardCollection(
                            id = termId,
                            name = term.course.name,
                            cardsCount = memoCardCollection.cardsCount ?: 0,
                            type = MemoCardCollection.Type.MEMO_CARD,
                            course = CoursePreview(
                                id = term.course.id,
                                name = "",
                                englishName = term.course.englishName
                            ),
                            term = TermPreview(
                                id = term.id,
                                englishName = term.englishName,
                                name = ""
                            ),
                            memoCards = memoCardCollection.cards.nodes?.mapNotNull { it?.memoCardFlashcard?.toMemoCard() } ?: emptyList()
                        ),
                        pageInfo = memoCardCollection.cards.pageInfo.pageInfo
                            .run { PaginationPageInfo(endCursor, hasNextPage) }
                    )
                )
            }
        } ?: Response.ResponseFailed(ApiError(response.errors))
    }
}

/**
 * Same as the previous mapper, but reads forgottenFlashCardsCollection from the term's nullable
 * memorize section. A null memorize therefore also ends in ResponseFailed with response.errors.
 */
internal val responseToTermForgottenMemoCardsPageMapper = { termId: String ->
    { response: ApolloResponse<MemoCardsTermForgottenQuery.Data> ->
        response.data?.course?.term?.let { term ->
            term.memorize?.forgottenFlashCardsCollection?.let { collection ->
                Response.ResponseSuccess(
                    PaginationPage(
                        result = MemoCardCollection(
                            id = termId,
                            name = term.course.name,
                            type = MemoCardCollection.Type.MEMO_CARD,
                            cardsCount = collection.cardsCount ?: 0,
                            course = CoursePreview(
                                id = term.course.id,
                                englishName = term.course.englishName,
                                name = ""
                            ),
                            term = TermPreview(
                                id = term.id,
                                englishName = term.englishName,
                                name = ""
                            ),
                            memoCards = collection.cards.nodes?.mapNotNull { it?.memoCardFlashcard?.toMemoCard() } ?: emptyList()
                        ),
                        pageInfo = collection.cards.pageInfo.pageInfo.run {
                            // endCursor is the cursor for the next request, and hasNextPage tells
                            // the pager whether to ask again. A null cursor with hasNext false
                            // marks the last page.
                            PaginationPageInfo(
                                endCursor = endCursor,
                                hasNextPage = hasNextPage
                            )
                        }
                    )
                )
            }
        } ?: Response.ResponseFailed(ApiError(response.errors))
    }
}

/**
 * Maps one page of a lesson's forgotten flashcards. rememberedCount is fixed at 0 here, whatever
 * the server holds, while totalCardsCount falls back to 0 when cardsCount is null.
 */
internal val responseToLessonForgottenMemoCardsPageMapper = { lessonId: String ->
    { response: ApolloResponse<MemoCardsLessonForgottenQuery.Data> ->
        response.data?.course?.lesson?.let { lesson ->
            lesson.memorize?.forgottenFlashCardsCollection?.let { collection ->
                Response.ResponseSuccess(
                    PaginationPage(
                        result = MemoCardCollection(
                            id = lessonId,
                            name = lesson.name,
                            type = MemoCardCollection.Type.MEMO_CARD,
                            cardsCount = collection.cardsCount ?: 0,
                            course = lesson.term?.run {
                                // As in the other lesson mappers, course is null whenever the
                                // lesson has no term.
                                CoursePreview(
                                    id = course.id,
                                    name = "",
                                    englishName = course.englishName
                                )
                            },
                            term = lesson.term?.run {
                                // Term preview keeps only the id and English name; name is set to
                                // an empty string.
                                TermPreview(
                                    id = id,
                                    englishName = englishName,
                                    name = ""
                                )
                            },
                            memoCards = collection.cards.nodes?.mapNotNull { it?.memoCardFlashcard?.toMemoCard() } ?: emptyList(),
                            finishedCardsCount = 0
                        ),
                        pageInfo = collection.cards.pageInfo.pageInfo
                            .run { PaginationPageInfo(endCursor, hasNextPage) }
                    )
                )
            }
        } ?: Response.ResponseFailed(ApiError(response.errors))
    }
}

/**
 * Maps one page of the matching-pairs game collection. Each node becomes a MemoCard in the
 * MemoGame state, and rememberedCount comes from passedCount, defaulting to 0.
 */
internal val responseToMatchingPairsPageMapper = { lessonId: String ->
    { response: ApolloResponse<MemoCardsLessonGameQuery.Data> ->
        response.data?.course?.lesson?.let { lesson ->
            lesson.memorize?.matchingPairsCollection?.let { collection ->
                Response.ResponseSuccess(
                    PaginationPage(
                        result = MemoCardCollection(
                            id = lessonId,
                            name = lesson.name,
                            cardsCount = collection.cardsCount ?: 0,
                            course = lesson.term?.run {
                                // Same term-derived course preview as the flashcard mappers; it is
                                // null when the lesson has no term.
                                CoursePreview(
                                    id = course.id,
                                    name = "",
                                    englishName = course.englishName
                                )
                            },
                            term = lesson.term?.run {
                                // Term preview built from the same lesson.term. The two previews
                                // are always either both null or both set.
                                TermPreview(
                                    id = id,
                                    englishName = englishName,
                                    name = ""
                                )
                            },
                            memoCards = collection.cards.nodes?.mapNotNull { node ->
                                when {
                                    // The text variant is checked first, so a node that carried
                                    // both fragments would map as text. Nodes with neither
                                    // fragment, and null nodes, return null and are filtered out
                                    // by mapNotNull.
                                    node?.memoCardGame?.onMemoCardText != null -> node.memoCardGame.onMemoCardText.let { game ->
                                        MemoCard(
                                            id = game.id,
                                            question = game.question.run { MemoCard.Question(text, backgroundColor, null, null) },
                                            answer = game.answer.run { MemoCard.Answer(text, backgroundColor) },
                                            state = MemoCardState.MemoGame(
                                                isCompleted = game.memoGameCompleted
                                            )
                                        )
                                    }

                                    // Image cards pass both the image url and the full-screen
                                    // image url into the question. Text cards pass null for those
                                    // two slots.
                                    node?.memoCardGame?.onMemoCardImage != null -> node.memoCardGame.onMemoCardImage.let { game ->
                                        MemoCard(
                                            id = game.id,
                                            question = game.question.run {
                                                // image and fullScreenImage are dereferenced without
                                                // a safe call, so the response type must guarantee
                                                // that they are present.
                                                MemoCard.Question(text, backgroundColor, image.src, fullScreenImage.src)
                                            },
                                            answer = game.answer.run { MemoCard.Answer(text, backgroundColor) },
                                            state = MemoCardState.MemoGame(
                                                isCompleted = game.memoGameCompleted
                                            )
                                        )
                                    }

                                    else -> null
                                }
                            } ?: emptyList(),
                            finishedCardsCount = collection.passedCount ?: 0
                        ),
                        pageInfo = collection.cards.pageInfo.pageInfo
                            .run { PaginationPageInfo(endCursor, hasNextPage) }
                    )
                )
            }
        } ?: Response.ResponseFailed(ApiError(response.errors))
    }
}

/**
 * Maps one page of the flashcards attached to a video. The cards are built first into a local, so
 * that their count can serve as a fallback total.
 */
internal val responseToVideoMemoCardsPageMapper = { videoId: String ->
    { response: ApolloResponse<MemoCardsVideoQuery.Data> ->
        response.data?.course?.video?.let { video ->
            video.flashCardsCollection?.let { collection ->
                val memoCards = collection.cards.nodes?.mapNotNull { node ->
                    when {
                        // Text flashcards come from node.memoCardText directly, with no game
                        // fragment. A node that has both variants is mapped as text.
                        node?.memoCardText != null -> node.memoCardText.let { game ->
                            MemoCard(
                                id = game.id,
                                question = game.question.run { MemoCard.Question(text, backgroundColor, null, null) },
                                answer = game.answer.run { MemoCard.Answer(text, backgroundColor) },
                                state = when (game.userAnswer) {
                                    // The user's previous answer becomes a Flashcards state. Any
                                    // other enum value, including an unknown server value, leaves
                                    // memoCardState null.
                                    MemoCardUserAnswerEnum.REMEMBER -> MemoCardState.Flashcards(
                                        userAnswer = UserAnswer.REMEMBER
                                    )

                                    // FORGOT maps one-to-one to UserAnswer.FORGOT, and the state
                                    // carries only that answer.
                                    MemoCardUserAnswerEnum.FORGOT -> MemoCardState.Flashcards(
                                        userAnswer = UserAnswer.FORGOT
                                    )

                                    else -> null
                                }
                            )
                        }

                        // Image flashcards are checked only when there is no text variant. Nodes
                        // with neither variant are dropped.
                        node?.memoCardImage != null -> node.memoCardImage.let { game ->
                            MemoCard(
                                id = game.id,
                                question = game.question.run {
                                    // The image and fullScreenImage urls are taken as non-null
                                    // here as well, so a missing image field is not handled.
                                    MemoCard.Question(text, backgroundColor, image.src, fullScreenImage.src)
                                },
                                answer = game.answer.run { MemoCard.Answer(text, backgroundColor) },
                                state = when (game.userAnswer) {
                                    // Same answer mapping as the text branch, so both card kinds
                                    // report their state identically.
                                    MemoCardUserAnswerEnum.REMEMBER -> MemoCardState.Flashcards(
                                        userAnswer = UserAnswer.REMEMBER
                                    )

                                    // As in the text branch, only REMEMBER and FORGOT produce a
                                    // state.
                                    MemoCardUserAnswerEnum.FORGOT -> MemoCardState.Flashcards(
                                        userAnswer = UserAnswer.FORGOT
                                    )

                                    else -> null
                                }
                            )
                        }

                        else -> null
                    }
                } ?: emptyList()

                // The video id fills lessonId, and lessonName is empty. totalCardsCount uses
                // cardsCount when it is present; for example, a null cardsCount with 12 mapped
                // cards gives 12. rememberedCount is fixed at 0.
                Response.ResponseSuccess(
                    PaginationPage(
                        result = MemoCardCollection(
                            id = videoId,
                            name = "",
                            type = MemoCardCollection.Type.MEMO_CARD,
                            cardsCount = collection.cardsCount ?: memoCards.size,
                            course = video.lessonV2?.course?.coursePreviewFromCourse?.run {
                                // Unlike the lesson mappers, the course preview here takes its
                                // real name from the course fragment. It is null when the video
                                // has no lessonV2 or course.
                                CoursePreview(
                                    id = id,
                                    name = name,
                                    englishName = englishName
                                )
                            },
                            term = video.lessonV2?.term?.partTerm?.run {
                                // Term preview from the lesson's term fragment, including its
                                // name. It is null when either the lesson or its term is missing.
                                TermPreview(
                                    id = id,
                                    englishName = englishName,
                                    name = name
                                )
                            },
                            memoCards = memoCards,
                            finishedCardsCount = 0
                        ),
                        pageInfo = collection.cards.pageInfo.pageInfo
                            .run { PaginationPageInfo(endCursor, hasNextPage) }
                    )
                )
            }
        } ?: Response.ResponseFailed(ApiError(response.errors))
    }
}

/**
 * The mapper the memo-card interactors hand to their queries: it binds the lesson, term or video id
 * and picks the page mapper for that query by mapperId (7 lesson flashcards, 8 term practice
 * forgotten, 9 term forgotten, 10 lesson forgotten, 11 lesson matching pairs, any other value the
 * video flashcards). The response must come from the query that mapperId names.
 */
@Suppress("UNCHECKED_CAST")
class LessonContentMapper<D : Operation.Data, R>(
    private val id: String,
    private val mapperId: Int,
) : (ApolloResponse<D>) -> Response<R> {
    override fun invoke(response: ApolloResponse<D>): Response<R> = when (mapperId) {
        7 -> responseToQuestionsPageMapper(id)(response as ApolloResponse<MemoCardsLessonFlashcardQuery.Data>)
        8 -> responseToMemoCardsPageMapper(id)(response as ApolloResponse<MemoCardsPracticeTermForgottenQuery.Data>)
        9 -> responseToTermForgottenMemoCardsPageMapper(id)(response as ApolloResponse<MemoCardsTermForgottenQuery.Data>)
        10 -> responseToLessonForgottenMemoCardsPageMapper(id)(response as ApolloResponse<MemoCardsLessonForgottenQuery.Data>)
        11 -> responseToMatchingPairsPageMapper(id)(response as ApolloResponse<MemoCardsLessonGameQuery.Data>)
        else -> responseToVideoMemoCardsPageMapper(id)(response as ApolloResponse<MemoCardsVideoQuery.Data>)
    } as Response<R>
}
