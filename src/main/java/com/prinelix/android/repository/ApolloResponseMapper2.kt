/*
 * Turns raw Apollo GraphQL responses into the app's own result models, one operation per integer
 * index. The index given at construction picks a branch of invoke. Each branch casts the response
 * data to that operation's generated Data type and walks its nullable path to build a model. Most
 * branches wrap the result in ResponseSuccess or ResponseFailed with an ApiError, but a few return
 * a bare value or null, so a caller must know which index it built the mapper with. The private
 * companion supplies the order-status conversion used by the payment branch.
 */
package com.prinelix.android.repository

import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.graphQL.CompleteMatchingPairCardsMutation
import com.prinelix.android.graphQL.CurrentStreakQuery
import com.prinelix.android.graphQL.PaymentOrderGlobalQuery
import com.prinelix.android.graphQL.PhoneCountriesQuery
import com.prinelix.android.graphQL.RateUsSkipMutation
import com.prinelix.android.graphQL.RateUsStatusQuery
import com.prinelix.android.graphQL.RateUsSubmitMutation
import com.prinelix.android.graphQL.ReportOpenAiAnswerIncorrectMutation
import com.prinelix.android.graphQL.ResetMemorizeLessonPracticeMutation
import com.prinelix.android.graphQL.ResetMemorizeVideoPracticeMutation
import com.prinelix.android.graphQL.SetUserStoriesExpirationMutation
import com.prinelix.android.graphQL.ShopFiltersQuery
import com.prinelix.android.graphQL.ShopQuery
import com.prinelix.android.graphQL.SkipStoryQuizQuestionMutation
import com.prinelix.android.graphQL.StartStoryQuizMutation
import com.prinelix.android.graphQL.StoriesUpdatedSubscription
import com.prinelix.android.graphQL.StoryListIdsByTypeQuery
import com.prinelix.android.graphQL.StoryListQuery
import com.prinelix.android.graphQL.StoryQuizResultQuery
import com.prinelix.android.graphQL.StreaksEventsSubscription
import com.prinelix.android.graphQL.StreaksQuery
import com.prinelix.android.graphQL.SubmitAnswerMemoCardMutation
import com.prinelix.android.graphQL.SubmitAnswerStoryMutation
import com.prinelix.android.graphQL.SubmitChoiceAnswerStoryQuizMutation
import com.prinelix.android.graphQL.TeacherProfileQuery
import com.prinelix.android.graphQL.UserOrdersQuery
import com.prinelix.android.graphQL.type.OrderStatus
import com.prinelix.android.graphQL.type.QuestionType
import com.prinelix.android.graphQL.type.RateUsStatusEnum
import com.prinelix.android.graphQL.type.StoryGroupKind
import com.prinelix.android.models.PhoneCountry as ModelPhoneCountry
import com.prinelix.android.models.RateUsStatus
import com.prinelix.android.models.Response.ResponseFailed
import com.prinelix.android.models.Response.ResponseSuccess
import com.prinelix.android.models.StreamManifest
import com.prinelix.android.models.course.toCourse
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion
import com.prinelix.android.models.lesson.quiz.fromStoryQuiz
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.models.purchase.OnCyraLioDetails
import com.prinelix.android.models.purchase.OrderDetails
import com.prinelix.android.models.purchase.OrderItem
import com.prinelix.android.models.purchase.OrderStatus as PurchaseOrderStatus
import com.prinelix.android.models.purchase.PaymentData
import com.prinelix.android.models.purchase.PaymentOrder
import com.prinelix.android.models.purchase.PhysicalLannoZa
import com.prinelix.android.models.purchase.PsgPack as ModelPsgPack
import com.prinelix.android.models.purchase.PsgPackOption as ModelPsgPackOption
import com.prinelix.android.models.purchase.toCourseBundleOrderItem
import com.prinelix.android.models.purchase.toCourseOrderItem
import com.prinelix.android.models.purchase.toDiscountedMoney
import com.prinelix.android.models.purchase.toPsgOrderItem
import com.prinelix.android.models.purchase.toPurchaseGateway
import com.prinelix.android.models.purchase.toPurchasePlatform
import com.prinelix.android.models.shop.toOnboardingGradeFilter
import com.prinelix.android.models.shop.ShopData
import com.prinelix.android.models.story.Story
import com.prinelix.android.models.story.StoryList
import com.prinelix.android.models.story.StoryListKind
import com.prinelix.android.models.story.toStory
import com.prinelix.android.models.story.quiz.StartStoryQuizDto
import com.prinelix.android.models.story.quiz.StoryQuizResult
import com.prinelix.android.models.streaks.CurrentStreak
import com.prinelix.android.models.streaks.StreaksSubscription
import com.prinelix.android.models.streaks.toStreakStatus
import com.prinelix.android.models.streaks.Streaks
import com.prinelix.android.models.streaks.toStreaks
import com.prinelix.android.models.teacherProfile.TeacherProfile
import com.prinelix.android.models.user.toUserAddress
import com.prinelix.android.utils.ext.toStreamManifest
import com.prinelix.android.models.toGrade
import com.prinelix.android.models.toShopDepartment

/**
 * Maps an Apollo response to the app's models; [mapperIndex] selects the operation being mapped.
 */
class ApolloResponseMapper2<R>(@JvmField val mapperIndex: Int) : Function1<ApolloResponse<*>, R> {
    /**
     * Hands the branch result to the caller as the type its call site expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: ApolloResponse<*>): R = map(response) as R

    /**
     * Dispatches on the mapperIndex fixed at construction. The index must match the operation the
     * response came from: each branch casts data with as to one generated Data type, and a
     * response of another operation fails with ClassCastException. A null data passes the nullable
     * cast and flows into each branch's own null handling. Indices 0 to 28 have their own
     * branches, and every other value, negatives included, falls through to the teacher-profile
     * mapping at the end.
     */
    private fun map(response: ApolloResponse<*>): Any? = when (mapperIndex) {
        // Succeeds only when the nested resetMemoCardAnswers result is non-null. A null anywhere along data,
        // course or lesson yields ResponseFailed with a no-argument ApiError,
        // and the content of that result is never read.
        0 -> response.run {
            @Suppress("UNCHECKED_CAST")
            val data = data as ResetMemorizeLessonPracticeMutation.Data?

            return@run if (data?.course?.lesson?.resetMemoCardAnswers != null) {
                ResponseSuccess(Unit)
            } else {
                ResponseFailed<Unit>(ApiError())
            }
        }

        // Success depends only on the onCourseMemoCardCompleteMemoGameSuccess variant being
        // present. Any other variant, or missing data, maps to a failure with a no-argument
        // ApiError.
        1 -> response.run {
            val data = data as CompleteMatchingPairCardsMutation.Data?

            if (data?.course?.memoCard?.completeMemoGame?.onCourseMemoCardCompleteMemoGameSuccess != null) {
                ResponseSuccess(Unit)
            } else {
                ResponseFailed<Unit>(ApiError())
            }
        }

        // Same shape as the branch above: the presence of the onSubmitAnswerMemoCardSuccess
        // variant alone decides success, and nothing inside it is read.
        2 -> response.run {
            val data = data as SubmitAnswerMemoCardMutation.Data?

            if (data?.course?.memoCard?.submitAnswer?.onSubmitAnswerMemoCardSuccess != null) {
                ResponseSuccess(Unit)
            } else {
                ResponseFailed<Unit>(ApiError())
            }
        }

        // Same check as branch 0, but the path runs through the video's practice. Only whether
        // result is non-null matters.
        3 -> response.run {
            @Suppress("UNCHECKED_CAST")
            val data = data as ResetMemorizeVideoPracticeMutation.Data?

            return@run if (data?.course?.lesson?.video?.practice?.resetMemorizePractice != null) {
                ResponseSuccess(Unit)
            } else {
                ResponseFailed<Unit>(ApiError())
            }
        }

        // When account, paymentData or the onPayment variant is absent, the elvis returns
        // ResponseSuccess(null), not a failure. Callers must therefore treat a null payload as no
        // payment rather than as an error.
        4 -> response.run {
            @Suppress("UNCHECKED_CAST")
            val data = data as PaymentOrderGlobalQuery.Data?

            data?.account?.paymentData?.onPayment?.let { onPayment ->
                val paymentOrderGlobal = onPayment.order.paymentOrderGlobal
                // Builds the payment together with its order. Each order item keeps whichever of
                // the course, bundle or psg variants is present and leaves the others null. For
                // the address, an apartment address wins over a house address, and if neither is
                // set the address is null. Order details exist only when details is non-null, and
                // they carry Knet ids only for the Knet variant; otherwise OrderDetails holds
                // null.
                ResponseSuccess(
                    PaymentData(
                        PaymentOrder(
                            id = paymentOrderGlobal.id,
                            completedAt = paymentOrderGlobal.completedAt,
                            couponCode = paymentOrderGlobal.couponCode,
                            gateway = paymentOrderGlobal.gateway.toPurchaseGateway(),
                            platform = paymentOrderGlobal.platform.toPurchasePlatform(),
                            status = paymentOrderGlobal.status.toStatus(),
                            total = paymentOrderGlobal.total.discountedMoney.toDiscountedMoney(),
                            items = paymentOrderGlobal.items.mapTo(ArrayList()) { items ->
                                OrderItem(
                                    courseOrderItem = items.courseOrderItem?.toCourseOrderItem(),
                                    courseBundleOrderItem = items.courseBundleOrderItem
                                        ?.toCourseBundleOrderItem(),
                                    psgOrderItem = items.psgOrderItem?.toPsgOrderItem(),
                                )
                            },
                            address = paymentOrderGlobal.address?.let { address ->
                                address.apartmentAddress?.toUserAddress()
                                    ?: address.houseAddress?.toUserAddress()
                            },
                            countryName = paymentOrderGlobal.country.name,
                        ),
                        details = onPayment.details?.let { details ->
                            OrderDetails(
                                details.onCyraLioDetails?.let { knetDetails ->
                                    OnCyraLioDetails(paymentId = knetDetails.paymentId, transactionId = knetDetails.transactionId)
                                }
                            )
                        },
                    )
                )
            } ?: ResponseSuccess(null)
        }

        // A missing system or phoneCountries list gives ResponseSuccess(null), not an empty list
        // or a failure. This happens because the null from the safe-call chain is wrapped by let
        // as it is.
        5 -> response.run {
            @Suppress("UNCHECKED_CAST")
            val data = data as PhoneCountriesQuery.Data?

            data?.system?.phoneCountries?.map {
                ModelPhoneCountry(
                    code = it.phoneCountry.code,
                    phoneCode = it.phoneCountry.phoneCode,
                    nativeName = it.phoneCountry.nativeName,
                    englishName = it.phoneCountry.englishName,
                )
            }.let { ResponseSuccess(it) }
        }

        // Maps every order of the account through the userOrder fragment. When data or orders is
        // null, the payload is ResponseSuccess(null).
        6 -> response.run {
            val data = data as UserOrdersQuery.Data?

            ResponseSuccess(
                data?.account?.orders?.map { order ->
                    val onOrder = order.onOrder.userOrder
                    // Fields mirror the PaymentOrder built in branch 4, except status. Every order
                    // here gets UNKNOWN__, because this branch reads no status from the query.
                    PaymentOrder(
                        id = onOrder.id,
                        completedAt = onOrder.completedAt,
                        couponCode = onOrder.couponCode,
                        gateway = onOrder.gateway.toPurchaseGateway(),
                        platform = onOrder.platform.toPurchasePlatform(),
                        status = PurchaseOrderStatus.UNKNOWN__,
                        total = onOrder.total.discountedMoney.toDiscountedMoney(),
                        items = onOrder.items.mapTo(ArrayList()) { items ->
                            OrderItem(
                                courseOrderItem = items.courseOrderItem?.toCourseOrderItem(),
                                courseBundleOrderItem = items.courseBundleOrderItem
                                    ?.toCourseBundleOrderItem(),
                                psgOrderItem = items.psgOrderItem?.toPsgOrderItem(),
                            )
                        },
                        address = onOrder.address?.let { address ->
                            address.apartmentAddress?.toUserAddress() ?: address.houseAddress?.toUserAddress()
                        },
                        countryName = onOrder.country.name,
                    )
                }
            )
        }

        // Branches 7 and 11 read nothing from the response. They always report success, whatever
        // data or errors the response holds.
        7 -> response.run {
            ResponseSuccess(Unit)
        }

        // Also ignores the response entirely and always succeeds, like the branch above.
        11 -> response.run {
            ResponseSuccess(Unit)
        }

        // Success requires the onSystemRateUsSkipSuccess variant. The elvis supplies the failure
        // both when the chain breaks on a null and when that variant is absent.
        8 -> response.run {
            @Suppress("UNCHECKED_CAST")
            val data = data as RateUsSkipMutation.Data?

            return@run data?.system?.rateUs?.skip?.onSystemRateUsSkipSuccess?.let {
                ResponseSuccess(Unit)
            } ?: ResponseFailed<Unit>(ApiError())
        }

        // Only the presence of onSystemRateUsSendSuccess decides the outcome; its fields are not
        // read.
        9 -> response.run {
            @Suppress("UNCHECKED_CAST")
            val data = data as RateUsSubmitMutation.Data?

            return@run if (data?.system?.rateUs?.send?.onSystemRateUsSendSuccess != null) {
                ResponseSuccess(Unit)
            } else {
                ResponseFailed<Unit>(ApiError())
            }
        }

        // Always returns ResponseSuccess. A null status, including one lost to missing data, gives
        // a null payload. Any enum constant other than the three listed maps to
        // RateUsStatus.UNKNOWN.
        10 -> response.run {
            @Suppress("UNCHECKED_CAST")
            val data = data as RateUsStatusQuery.Data?

            return@run ResponseSuccess(
                when (data?.account?.currentUser?.rateUsProgress?.status) {
                    RateUsStatusEnum.SHOW -> RateUsStatus.SHOW
                    RateUsStatusEnum.NOT_SHOW -> RateUsStatus.NOT_SHOW
                    RateUsStatusEnum.PASSED -> RateUsStatus.PASSED
                    null -> null
                    else -> RateUsStatus.UNKNOWN
                }
            )
        }

        // Unlike the other failure paths, the ApiError here carries the response's own GraphQL
        // errors list, taken from the ApolloResponse receiver of run. Any non-null result counts
        // as success.
        12 -> response.run {
            @Suppress("UNCHECKED_CAST")
            val data = data as ReportOpenAiAnswerIncorrectMutation.Data?

            return@run data?.course?.question?.reportOpenAiAnswerResult?.let { ResponseSuccess(Unit) }
                ?: ResponseFailed<Unit>(ApiError(listErrors = errors))
        }

        // Converts each grade entry through its gradeFilter fragment. A missing shop, filters
        // or grades yields ResponseSuccess(null) rather than a failure.
        13 -> response.run {
            @Suppress("UNCHECKED_CAST")
            val data = data as ShopFiltersQuery.Data?

            return@run data?.shop?.filters?.grades?.map { it.gradeFilter.toOnboardingGradeFilter() }.let(::ResponseSuccess)
        }

        // A missing shop is wrapped as ResponseSuccess(null) by the trailing let, never as a
        // failure.
        14 -> response.run {
            @Suppress("UNCHECKED_CAST")
            val data = data as ShopQuery.Data?

            data?.shop?.let {
                // Both the shop grade and each pack's grade are converted with toGrade(null).
                // Popular courses come from coursesV2 through the shortCourse fragment. A pack
                // option whose physicalStudyGuides is null gets an empty list, so the model's
                // guide list is never null.
                ShopData(
                    grade = it.grade?.grade?.toGrade(null),
                    department = it.department?.shopDepartment?.toShopDepartment(),
                    courses = it.coursesV2.map { course -> course.shortCourse.toCourse() },
                    psgPacks = it.psgPacks.map { psgPack ->
                        ModelPsgPack(
                            id = psgPack.psgPack.id,
                            name = psgPack.psgPack.name,
                            coverImageUrl = psgPack.psgPack.coverImage.src,
                            grade = psgPack.psgPack.grade.grade.toGrade(null),
                            psgPackOptions = psgPack.psgPack.psgPackOptions.mapTo(ArrayList()) { packOption ->
                                ModelPsgPackOption(
                                    id = packOption.psgPackOption.id,
                                    name = packOption.psgPackOption.name,
                                    physicalStudyGuides = packOption.psgPackOption.physicalStudyGuides
                                        ?.map { lannoZa ->
                                            PhysicalLannoZa(
                                                id = lannoZa.id,
                                                name = lannoZa.name,
                                            )
                                        }
                                        ?: listOf(),
                                )
                            },
                            departments = psgPack.psgPack.departments.mapTo(ArrayList()) { department ->
                                department.shopDepartment.toShopDepartment()
                            }
                        )
                    },
                )
            }.let(::ResponseSuccess)
        }

        // Success carries the next passing question, converted by fromStoryQuiz. Failures use
        // ApiErrorType.ERROR rather than the no-argument ApiError used in the memo-card branches.
        15 -> response.run {
            val data = data as SubmitChoiceAnswerStoryQuizMutation.Data?

            data?.course?.lesson?.quiz?.submitChoiceAnswer?.onCourseLessonQuizSubmitChoiceAnswerSuccess
                ?.let { question -> ResponseSuccess<QuizPassingQuestion>(fromStoryQuiz(question.question.storyQuizPassingQuestion)) }
                ?: ResponseFailed<QuizPassingQuestion>(ApiError(ApiErrorType.ERROR))
        }

        // Returns the quiz result's optimized image URL and text. A null at any level of the
        // passing path becomes a failure of type ERROR.
        16 -> response.run {
            val data = data as StoryQuizResultQuery.Data?

            data?.course?.lessonScope?.quiz?.passing?.result?.let { result ->
                ResponseSuccess(
                    StoryQuizResult(
                        result.optimizedImageUrl,
                        result.text
                    )
                )
            } ?: ResponseFailed<StoryQuizResult>(ApiError(ApiErrorType.ERROR))
        }

        // Only the presence of the skip-success variant matters. Otherwise the result is a failure
        // of type ERROR.
        17 -> response.run {
            val data = data as SkipStoryQuizQuestionMutation.Data?

            data?.course?.lesson?.quiz?.skipQuestion?.onCourseLessonQuizSkipQuestionSuccess?.let {
                ResponseSuccess(Unit)
            } ?: ResponseFailed<Unit>(ApiError(ApiErrorType.ERROR))
        }

        18 -> response.run {
            val data = data as StartStoryQuizMutation.Data?
            val startByStory = data?.home?.personalQuiz?.startByStory

            // The no-questions problem is checked first and returns early with
            // NO_QUESTIONS_FOR_PRACTICE and the server's message. It therefore takes precedence
            // over the success variant.
            startByStory?.onNoQuestionsForPracticeProblem?.let { problem ->
                return@run ResponseFailed<StartStoryQuizDto>(
                    ApiError(
                        type = ApiErrorType.NO_QUESTIONS_FOR_PRACTICE,
                        message = problem.message.orEmpty()
                    )
                )
            }

            // Keeps only questions whose type is SingleAnswerQuestion before converting them. For
            // example, five returned questions of which two have another type yield a three-item
            // list. The quizId is passed through unchanged.
            startByStory?.onHomePersonalQuizStartByStorySuccess?.let { success ->
                return@run ResponseSuccess(
                    StartStoryQuizDto(
                        questions = success.passing.questions.filter {
                            it.storyQuizPassingQuestion.kind == QuestionType.SingleAnswerQuestion
                        }.map { fromStoryQuiz(it.storyQuizPassingQuestion) },
                        quizId = success.passing.quizId
                    )
                )
            }

            // Reached when data is missing or when neither the problem nor the success variant is
            // present.
            ResponseFailed<StartStoryQuizDto>(ApiError(ApiErrorType.ERROR))
        }

        19 -> response.run {
            val data = data as SetUserStoriesExpirationMutation.Data?
            val success = data?.home?.stories?.setUserStoriesExpiration?.onHomeStoriesSetUserStoriesExpirationSuccess

            // Only the presence of the success variant decides the result; none of its fields are
            // read.
            if (success != null) ResponseSuccess(Unit) else ResponseFailed<Unit>(ApiError())
        }

        20 -> response.run {
            val data = data as SubmitAnswerStoryMutation.Data?
            val problem = data?.home?.stories?.submitAnswer?.onProblem
            // A problem variant yields a failure built with the positional
            // ApiError(problem.message) constructor, unlike the named message argument used in branch
            // 18.
            if (problem != null) {
                ResponseFailed<Story?>(ApiError(problem.message.orEmpty()))
            } else {
                // Without a problem the result is always a success. When data or the success
                // variant is missing, the story payload is null rather than a failure.
                val submitAnswer = data?.home?.stories?.submitAnswer?.onHomeStoriesSubmitAnswerSuccess
                ResponseSuccess(submitAnswer?.story?.story?.toStory())
            }
        }

        // Produces only the ids of the story lists. A null storiesV2 gives ResponseSuccess(null).
        21 -> response.run {
            val data = data as StoryListIdsByTypeQuery.Data?

            data?.home?.storiesV2?.let { storiesV2 -> storiesV2.list.map { it.id } }
                .let { ResponseSuccess(it) }
        }

        22 -> response.run {
            val data = data as StoryListQuery.Data?

            ResponseSuccess(data?.home?.storiesV2?.list?.map { list ->
                val storyGroup = list.storyGroup
                // Each story group becomes a StoryList. The background image, icon image and slug
                // come from the group's course and are null when the group has none. The slug
                // holds the course id, and every story is converted with toStory.
                StoryList(
                    id = storyGroup.id,
                    name = storyGroup.name,
                    imageUrl = storyGroup.image.src,
                    background = storyGroup.course?.backgroundImage?.src,
                    iconUrl = storyGroup.course?.iconImage?.src,
                    hasNewStories = storyGroup.hasNewStories,
                    courseId = storyGroup.course?.id,
                    hasStoriesWithoutExpiration = storyGroup.hasStoryWithoutExpiration,
                    stories = storyGroup.storiesV2.map { it.story.toStory() },
                    kind = when (list.storyGroup.kind) {
                        // The kind mapping lists every StoryGroupKind constant and has no else, so
                        // it must be extended when that type gains a constant. STUDY_DIGEST is the
                        // one case that maps to a differently named model value, DIGEST.
                        StoryGroupKind.FEATURE_HIGHLIGHT -> StoryListKind.FEATURE_HIGHLIGHT
                        StoryGroupKind.SYSTEM -> StoryListKind.SYSTEM
                        StoryGroupKind.CHALLENGE -> StoryListKind.CHALLENGE
                        StoryGroupKind.COURSE -> StoryListKind.COURSE
                        StoryGroupKind.STUDY_DIGEST -> StoryListKind.DIGEST
                        StoryGroupKind.UNKNOWN__ -> StoryListKind.UNKNOWN__
                    }
                )
            })
        }

        // Branches 23 and 24 also ignore the response and always succeed.
        23 -> response.run {
            ResponseSuccess(Unit)
        }

        24 -> response.run {
            ResponseSuccess(Unit)
        }

        // Returns the bare updatedAt value, or null, with no ResponseSuccess wrapper. The caller
        // of this index therefore receives a different kind of result from most branches.
        25 -> response.run {
            val data = data as StoriesUpdatedSubscription.Data?

            data?.storiesUpdated?.updatedAt
        }

        // Maps the streak count and status. A missing account or streak gives a failure
        // with a no-argument ApiError.
        26 -> response.run {
            val data = data as CurrentStreakQuery.Data?

            data?.account?.streak?.let { currentStreak ->
                ResponseSuccess(
                    CurrentStreak(
                        count = currentStreak.currentStreakCount,
                        status = currentStreak.status.toStreakStatus(),
                    )
                )
            } ?: ResponseFailed<CurrentStreak>(ApiError())
        }

        // Converts the nested streaks list with toStreaks. A missing account or streak field
        // gives a failure with a no-argument ApiError.
        27 -> response.run {
            val data = data as StreaksQuery.Data?

            data?.account?.streak?.let { streaks ->
                ResponseSuccess(streaks.streaks.toStreaks())
            } ?: ResponseFailed<Streaks>(ApiError())
        }

        // Returns a StreaksSubscription event rather than a Response wrapper. Variants are tested
        // in the order first, new, then new-and-freeze, and the first present one returns early
        // from run. If data is null or none of the three is present, the result is null.
        28 -> response.run {
            val data = data as StreaksEventsSubscription.Data?

            data?.userStreakEvents?.event?.let { userStreaks ->
                userStreaks.onFirstStreakEvent?.let {
                    return@run StreaksSubscription.FirstStreakEvent(it.streak.streaks.toStreaks())
                }

                userStreaks.onNewStreakEvent?.let {
                    return@run StreaksSubscription.NewStreakEvent(it.streak.streaks.toStreaks())
                }

                userStreaks.onNewStreakAndFreezeEvent?.let {
                    return@run StreaksSubscription.NewStreakAndFreezeEvent(it.streak.streaks.toStreaks())
                }
            }
        }

        else -> response.run {
            // Catch-all for every index without its own branch: maps a teacher profile found by
            // slug, and a missing profile is a failure with a no-argument ApiError. The optional
            // video keeps the manifest's duration and uses toStreamManifest. When toStreamManifest
            // returns null, it falls back to a StreamManifest built from the video url with a null
            // second argument.
            val data = data as TeacherProfileQuery.Data?

            data?.teacherProfile?.bySlug?.let { teacherProfile ->
                ResponseSuccess(
                    TeacherProfile(
                        slug = teacherProfile.slug,
                        fullName = teacherProfile.fullName,
                        description = teacherProfile.description,
                        avatarUrl = teacherProfile.avatar.src,
                        pills = teacherProfile.pills.map { TeacherProfile.Pill(name = it.name, isPrimary = it.primary) },
                        instagramLink = teacherProfile.instagramLink,
                        coverPictureUrl = teacherProfile.coverImage.src,
                        video = teacherProfile.teacherVideo?.let { teacherVideo ->
                            Video(
                                id = "",
                                duration = teacherVideo.streamManifest.durationSeconds,
                                streamManifestUrl = teacherVideo.streamManifest.streamManifestInterface.toStreamManifest()
                                    ?: StreamManifest(teacherVideo.url, null),
                            )
                        }
                    )
                )
            } ?: ResponseFailed<TeacherProfile>(ApiError())
        }
    }

    /**
     * Holds the private extension that branch 4 uses to translate the generated order status into
     * the purchase model's status.
     */
    private companion object {

        /**
         * A one-to-one mapping with no else branch. A new OrderStatus constant will stop
         * compilation until a case for it is added here.
         */
        private fun OrderStatus.toStatus(): PurchaseOrderStatus = when (this) {
            OrderStatus.PENDING -> PurchaseOrderStatus.PENDING
            OrderStatus.SUCCESS -> PurchaseOrderStatus.SUCCESS
            OrderStatus.FAILED -> PurchaseOrderStatus.FAILED
            OrderStatus.REJECTED -> PurchaseOrderStatus.REJECTED
            OrderStatus.UNKNOWN__ -> PurchaseOrderStatus.UNKNOWN__
        }
    }
}
