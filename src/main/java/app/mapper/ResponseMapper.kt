/*
 * Turns raw results into app models and UI values through one callable object whose kind, fixed at
 * construction, picks one of many independent mapping branches. Most branches unwrap an
 * ApolloResponse, walk the nullable GraphQL data path with safe calls, and wrap the mapped model
 * in Response.ResponseSuccess, or wrap an ApiError in Response.ResponseFailed. A few branches
 * instead take a Compose Density and return an IntOffset, or take a PracticeCenterQuestionState
 * and return a Boolean. Branches share no state, so one instance always runs the same branch. The
 * caller must pass the argument type the chosen kind expects, because each branch starts with a
 * cast that throws ClassCastException on a mismatch.
 */
package app.mapper

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.graphQL.CourseItemQuery
import com.prinelix.android.graphQL.CourseSubscriptionOptionsQuery
import com.prinelix.android.graphQL.DreamUniversitiesQuery
import com.prinelix.android.graphQL.DreamUniversityBannerQuery
import com.prinelix.android.graphQL.DreamUniversityCalculateExamsQuery
import com.prinelix.android.graphQL.DreamUniversityCalculateExams_OldQuery
import com.prinelix.android.graphQL.DreamUniversityCollegeQuery
import com.prinelix.android.graphQL.DreamUniversityExamsQuery
import com.prinelix.android.graphQL.DreamUniversityExams_OldQuery
import com.prinelix.android.graphQL.DreamUniversityQuery
import com.prinelix.android.graphQL.EnterByPhoneMutation
import com.prinelix.android.graphQL.NotificationSettingsMutation
import com.prinelix.android.graphQL.OnboardingSetCountryMutation
import com.prinelix.android.graphQL.OnboardingSetDepartmentMutation
import com.prinelix.android.graphQL.OnboardingSetGradeMutation
import com.prinelix.android.graphQL.OnboardingSetUserInfoMutation
import com.prinelix.android.graphQL.PracticeCenterLevelQuery
import com.prinelix.android.graphQL.PushNotificationConfigQuery
import com.prinelix.android.graphQL.ResendVerificationMutation
import com.prinelix.android.graphQL.SubmitChoiceAnswerPracticeCenterMutation
import com.prinelix.android.graphQL.SubmitComplexAnswerPracticeCenterMutation
import com.prinelix.android.graphQL.SubmitPhoneMutation
import com.prinelix.android.graphQL.TermQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.GooglePlayInformation
import com.prinelix.android.models.Grade
import com.prinelix.android.models.Money
import com.prinelix.android.models.SubscriptionOption
import com.prinelix.android.models.SubmitPhoneData
import com.prinelix.android.models.UserSubscription
import com.prinelix.android.models.content.ContentPreviewType
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.course.CourseExpirationSubscriptionOptionWithoutCourse
import com.prinelix.android.models.course.CourseIntervalSubscriptionOptionWithoutCourse
import com.prinelix.android.models.course.CurrentContent
import com.prinelix.android.models.course.LessonContentPreview
import com.prinelix.android.models.course.Term
import com.prinelix.android.models.course.TermSettings
import com.prinelix.android.models.course.lannoZa.toLannoZa
import com.prinelix.android.models.dreamUniversity.DreamUniversityBanner
import com.prinelix.android.models.dreamUniversity.Exam
import com.prinelix.android.models.dreamUniversity.ExamCalculationResult
import com.prinelix.android.models.fasttrack.FastTrack
import com.prinelix.android.models.fasttrack.FastTrackLesson
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.models.lesson.video.VideoSpeedRate
import com.prinelix.android.models.liveStream.LiveStreamEvent
import com.prinelix.android.models.teacherProfile.TeacherProfile
import com.prinelix.android.models.user.User
import com.prinelix.android.models.verification.EnterByOtpResult
import com.prinelix.android.models.verification.fromGraphQl
import com.prinelix.android.models.calendar.toCalendarStreamStatus
import com.prinelix.android.models.course.toCurrentContent
import com.prinelix.android.models.course.toPartTerm
import com.prinelix.android.models.dreamUniversity.toCollege
import com.prinelix.android.models.dreamUniversity.toUniversity
import com.prinelix.android.models.fromGraphQL
import com.prinelix.android.models.lesson.fromShortLesson
import com.prinelix.android.models.lesson.toLessonProgress
import com.prinelix.android.models.lesson.quiz.fromQuestionPassingAnswer
import com.prinelix.android.models.lesson.quiz.toQuizPassingQuestionStatus
import com.prinelix.android.models.practiceCenter.toPracticeCenterLevel
import com.prinelix.android.models.toChapterType
import com.prinelix.android.models.toLocale
import com.prinelix.android.models.toMaterialCounts
import com.prinelix.android.models.user.toOnboardingUserStep
import com.prinelix.android.models.user.toPushNotificationConfig
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterQuestionState

// One class for many small mapping lambdas; kind selects which one runs.
class ResponseMapper(val kind: Int) : (Any?) -> (Any?) {
  /**
   * Dispatches on kind, and every branch returns from inside the when. Kinds 0 to 28 each have
   * their own branch, and any other value, such as 29 or -1, reaches else. The declared return
   * type is Any?, so callers must cast the result back to what their branch produces: a Response,
   * an IntOffset or a Boolean.
   */
  override fun invoke(input: Any?): Any? {
    when (kind) {
      18 -> {
        // Throws if the argument is not an ApolloResponse. The data cast below accepts null, so a
        // response without data flows through the safe calls to a null result rather than failing.
        input as ApolloResponse<*>
        val data = input.data as EnterByPhoneMutation.Data?
        val problem = data?.account?.enter?.byOtp?.onEnterByOtpProblem
        // A present problem means the OTP entry was rejected. The branch still returns
        // ResponseSuccess and carries the rejection inside EnterByOtpFailed, so the caller gets
        // the error and the verification together.
        return if (problem != null) {
          //account.enter.byOtp error
          val error = ApiError(
            type = ApiErrorType.ERROR,
            message = problem.message.orEmpty()
          )
          // When the problem lists fields, the error type changes from ERROR to FIELD and each
          // field's name is stored with its message. The put runs only when fieldErrors is
          // non-null, so with a null map no field messages are recorded.
          if (problem.fields.isNotEmpty()) {
            error.type = ApiErrorType.FIELD
            problem.fields.forEach { field -> error.fieldErrors?.put(field.name, field.message) }
          }

          // The verification is mapped on this rejection path too and travels in the result next
          // to the error.
          val verification = problem.verification.verification.fromGraphQl()

          Response.ResponseSuccess(
            result = EnterByOtpResult.EnterByOtpFailed(
              verification = verification,
              error = error
            )
          )
        } else {
          //account.enter.byOtp success
          val success = data?.account?.enter?.byOtp?.onAccountEnterByOtpSuccess?.let {
            // Only locale and onboarding step are read from the returned user. Any other User
            // constructor parameters take their defaults.
            val user = User(
              locale = it.user.locale.locale.toLocale(),
              onboardingUserStep = it.user.onboardingUserStep.toOnboardingUserStep()
            )
            EnterByOtpResult.EnterByOtpSuccess(user = user)
          }
          // If neither the problem nor the success variant is present, success is null and the
          // caller receives ResponseSuccess with null data.
          Response.ResponseSuccess(success)
        }
      }

      17 -> {
        input as ApolloResponse<*>
        // Success is decided by the absence of onProblem, not by the presence of the success
        // variant. A response with no data therefore also yields ResponseSuccess, with null data.
        return if (
          (input.data as ResendVerificationMutation.Data?)?.account?.resendVerificationCode?.onProblem == null
        ) {
          //account.resendVerificationCode success
          Response.ResponseSuccess(
            result = (input.data as ResendVerificationMutation.Data?)?.account?.resendVerificationCode?.onAccountResendVerificationCodeSuccess?.let {
              // Only the verification is kept from the success payload.
              it.verification.verification.fromGraphQl()
            }
          )
        } else {
          // Only the problem's message is kept, and the type is always ERROR on this path.
          Response.ResponseFailed(
            error = ApiError(
              type = ApiErrorType.ERROR,
              message = (input.data as ResendVerificationMutation.Data?)?.account?.resendVerificationCode?.onProblem?.message.orEmpty()
            ),
          )
        }
      }

      16 -> {
        input as ApolloResponse<*>
        // Always succeeds: a missing account, current user or config produces null data rather
        // than a failure.
        return Response.ResponseSuccess(
          result = (input.data as PushNotificationConfigQuery.Data?)?.account?.currentUser?.pushNotificationConfig?.toPushNotificationConfig()
        )
      }

      15 -> {
        input as ApolloResponse<*>
        // Reads the updated config from the mutation's success variant. Any other result variant,
        // or missing data, gives ResponseSuccess with null data.
        return Response.ResponseSuccess(
          result = (input.data as NotificationSettingsMutation.Data?)?.account?.setPushNotification?.onAccountSetPushNotificationSuccess?.user?.pushNotificationConfig?.toPushNotificationConfig()
        )
      }

      14 -> {
        input as ApolloResponse<*>
        // Success depends only on the list being non-null. An empty list still counts as success
        // and maps to an empty result list.
        return if (
          (input.data as DreamUniversityCalculateExams_OldQuery.Data?)
            ?.marketing
            ?.gradeCalculator
            ?.smartCalculate != null
        ) {
          Response.ResponseSuccess(
            result = (input.data as DreamUniversityCalculateExams_OldQuery.Data?)
              ?.marketing
              ?.gradeCalculator
              ?.smartCalculate
              ?.map {
                // Each result carries its college, its passed flag and its total score, all read
                // from the onSmartCalculateResult fragment.
                ExamCalculationResult(
                  college = it.onSmartCalculateResult.college.college.toCollege(),
                  passed = it.onSmartCalculateResult.passed,
                  totalScore = it.onSmartCalculateResult.totalScore
                )
              }
          )
        } else {
          // A null list at any level of the path produces NOT_FOUND with no message.
          Response.ResponseFailed(
            error = ApiError(
              type = ApiErrorType.NOT_FOUND
            )
          )
        }
      }

      13 -> {
        input as ApolloResponse<*>
        // Performs the same mapping as kind 14, but reads the newer query, whose list field is
        // results instead of smartCalculate.
        return if (
          (input.data as DreamUniversityCalculateExamsQuery.Data?)
            ?.marketing
            ?.gradeCalculator
            ?.smartCalculateV2 != null
        ) {
          Response.ResponseSuccess(
            result = (input.data as DreamUniversityCalculateExamsQuery.Data?)
              ?.marketing
              ?.gradeCalculator
              ?.smartCalculateV2
              ?.map {
                ExamCalculationResult(
                  college = it.onSmartCalculateResult.college.college.toCollege(),
                  passed = it.onSmartCalculateResult.passed,
                  totalScore = it.onSmartCalculateResult.totalScore
                )
              }
          )
        } else {
          // As in kind 14, a null list anywhere on the path gives NOT_FOUND.
          Response.ResponseFailed(
            error = ApiError(
              type = ApiErrorType.NOT_FOUND
            )
          )
        }
      }

      12 -> {
        input as ApolloResponse<*>
        // The null check and the mapping below both read the same data object, so a university
        // that passes the check is always converted.
        return if (
          (input.data as DreamUniversityQuery.Data?)?.marketing?.gradeCalculator?.university != null
        ) {
          Response.ResponseSuccess(
            result = (input.data as DreamUniversityQuery.Data?)
              ?.marketing
              ?.gradeCalculator
              ?.university
              ?.university
              ?.toUniversity()
          )
        } else {
          // A missing university gives NOT_FOUND with no message.
          Response.ResponseFailed(
            error = ApiError(
              type = ApiErrorType.NOT_FOUND
            )
          )
        }
      }

      11 -> {
        input as ApolloResponse<*>
        // The university list is checked for null only; zero universities still succeed with an
        // empty list.
        return if (
          (input.data as DreamUniversitiesQuery.Data?)
            ?.marketing
            ?.gradeCalculator
            ?.universities != null
        ) {
          Response.ResponseSuccess(
            result = (input.data as DreamUniversitiesQuery.Data?)
              ?.marketing
              ?.gradeCalculator
              ?.universities
              ?.map {
                // Each entry's university fragment is converted, and the order of the response is
                // kept.
                it.university.toUniversity()
              }
          )
        } else {
          Response.ResponseFailed(
            error = ApiError(
              type = ApiErrorType.NOT_FOUND
            )
          )
        }
      }

      10 -> {
        input as ApolloResponse<*>
        // Success requires a college at the end of the path; its fragment is then converted to the
        // app's college model.
        return if (
          (input.data  as DreamUniversityCollegeQuery.Data?)
            ?.marketing
            ?.gradeCalculator
            ?.college != null
        ) {
          Response.ResponseSuccess(
            result = (input.data  as DreamUniversityCollegeQuery.Data?)
              ?.marketing
              ?.gradeCalculator
              ?.college
              ?.college
              ?.toCollege()
          )
        } else {
          Response.ResponseFailed(
            error = ApiError(
              type = ApiErrorType.NOT_FOUND
            )
          )
        }
      }

      9 -> {
        input as ApolloResponse<*>
        // Success requires the bundle object itself to be present. Only its id is copied
        // into DreamUniversityBanner.
        return if (
          (input.data  as DreamUniversityBannerQuery.Data?)
            ?.marketing
            ?.gradeCalculator
            ?.quduratBundle != null
        ) {
          Response.ResponseSuccess(
            result = DreamUniversityBanner(
                  (input.data  as DreamUniversityBannerQuery.Data?)
                  ?.marketing
                  ?.gradeCalculator
                  ?.quduratBundle
                  ?.id
                  ?:""
                )
          )
        } else {
          Response.ResponseFailed(
            error = ApiError(
              type = ApiErrorType.NOT_FOUND
            )
          )
        }
      }

      8 -> {
        input as ApolloResponse<*>
        // Reads the old exam format, where the id comes from the exam's code and required is taken
        // from the response.
        return if (
          (input.data as DreamUniversityExams_OldQuery.Data?)
            ?.marketing
            ?.gradeCalculator
            ?.exams != null
        ) {
          Response.ResponseSuccess(
            result = (input.data as DreamUniversityExams_OldQuery.Data?)
              ?.marketing
              ?.gradeCalculator
              ?.exams
              ?.map {
                // The order of exams follows the response list, and an empty list maps to an empty
                // result.
                Exam(
                  id = it.exam.code,
                  name = it.exam.name,
                  required = it.exam.required
                )
              }
          )
        } else {
          Response.ResponseFailed(
            error = ApiError(
              type = ApiErrorType.NOT_FOUND
            )
          )
        }
      }

      7 -> {
        input as ApolloResponse<*>
        // The newer course exams carry no required flag in this mapping.
        return if (
          (input.data as DreamUniversityExamsQuery.Data?)
            ?.marketing
            ?.entranceExams
            ?.courseExams != null
        ) {
          Response.ResponseSuccess(
            result = (input.data as DreamUniversityExamsQuery.Data?)
              ?.marketing
              ?.entranceExams
              ?.courseExams
              ?.map {
                // Every exam built here has required set to false, whatever the response says;
                // only id and name are read.
                Exam(
                  id = it.courseExam.id,
                  name = it.courseExam.name,
                  required = false
                )
              }
          )
        } else {
          Response.ResponseFailed(
            error = ApiError(
              type = ApiErrorType.NOT_FOUND
            )
          )
        }
      }

      5 -> {
        // Throws unless the argument is a Density. The result is an IntOffset, not a Response.
        input as Density
        // Converts -172 dp to whole pixels with the given density, rounding with roundToPx. For
        // example, density 2.0 gives y = -344 and density 2.75 gives y = -473. The x value is
        // always 0.
        return IntOffset(
          x = 0,
          y = with(input) { (-172).dp.roundToPx() }
        )
      }

      6 -> {
        input as Density
        return IntOffset(
          x = 0,
          y = with(input) { (-152).dp.roundToPx() }
        )
      }

      4 -> {
        input as ApolloResponse<*>
        // If data is null, the whole term is null and the branch still returns ResponseSuccess
        // with null data.
        val term = (
          input.data as TermQuery.Data?
        )?.let { data ->
            val fastTracks = data.course.term.term.fastTracks.map {
              // Fast tracks are mapped first, because lastFastTrack below is picked from this
              // mapped list.
              val fastTrack = it.fastTrack
              FastTrack(
                id = fastTrack.id,
                description = fastTrack.description,
                englishName = fastTrack.englishName,
                imageUrl = fastTrack.image.src,
                name = fastTrack.name,
                termId = fastTrack.term.id,
                fastTrackChapters = fastTrack.fastTrackChapters.map { fastTrackChapter ->
                  val chapter = fastTrackChapter.fastTrackChapter
                  com.prinelix.android.models.fasttrack.FastTrackChapter(
                    fastTrackId = chapter.fastTrackId,
                    id = chapter.id,
                    name = chapter.name,
                    description = chapter.description,
                    type = chapter.typeV2.toChapterType(),
                    lessons = chapter.lessons.mapTo(ArrayList()) { lesson ->
                      val lessonItem = lesson.onFastTrackLesson
                      // The arguments are positional. The empty list, the two nulls and the
                      // trailing string are constant and are not read from the response. Only id,
                      // name, completed, free, material counts and progress come from the lesson.
                      // Progress is converted only when present, and its two extra arguments are
                      // passed as null.
                      FastTrackLesson(
                        lessonItem.id,
                        lessonItem.name,
                        lessonItem.completed,
                        emptyList(),
                        null,
                        null,
                        lessonItem.free,
                        lessonItem.materialCounts.materialCounts.toMaterialCounts(),
                        lessonItem.progress?.lessonProgress?.toLessonProgress(null, null),
                        ""
                      )
                    }
                  )
                },
                currentContent = fastTrack.currentContent?.currentContent?.toCurrentContent()
              )
            }
            // The term's settings become TermSettings only when the settings object exists.
            // badgeEnabled is true only when the study guide flag is exactly true, so a null study
            // guide or a null flag both give false. lastFastTrack is the first mapped fast track
            // whose id equals the id of the response's lastFastTrack; with no match it is null.
            Term(
              id = data.course.term.term.id,
              chapters = data.course.term.term.chapters.map {
                val chapter = it.chapter
                // Each chapter keeps its lessons in response order, converted from the short
                // lesson fragment, and typeV2 becomes the chapter type.
                com.prinelix.android.models.Chapter(
                  id = chapter.id,
                  name = chapter.name,
                  description = chapter.description,
                  lessons = chapter.lessons.mapTo(ArrayList()) { lessonQuestionnaireFragment ->
                    lessonQuestionnaireFragment.shortLesson.fromShortLesson()
                  },
                  type = chapter.typeV2.toChapterType()
                )
              },
              studyGuides = data.course.term.term.studyGuides.map { lannoZa ->
                lannoZa.lannoZa.toLannoZa()
              },
              fastTracks = fastTracks,
              settings = data.course.term.term.settings?.let { settings ->
                TermSettings(
                  lannoZaBadgeEnabled = settings.lannoZa?.badgeEnabled == true
                )
              },
              currentContent = data.course.term.term.currentContent?.currentContent?.toCurrentContent(),
              isAvailableMemoCardCollections = data.course.term.term.availableMemoCardCollectionsV2,
              isAvailablePractice = data.course.term.term.availablePractice,
              name = data.course.term.term.name,
              englishName = data.course.term.term.englishName,
              lastFastTrack = fastTracks.find { it.id == data.course.term.term.lastFastTrack?.id }
            )
          }
        // Always a success wrapper. Only a null term signals missing data.
        return Response.ResponseSuccess(
          result = term
        )
      }

      1 -> {
        input as ApolloResponse<*>
        // A null data object gives a null course, which fails the check at the end of this branch.
        val course = (input.data as CourseSubscriptionOptionsQuery.Data?)?.let { data ->
          Course(
            subscriptionOptions = data.course.item.onCourse.subscriptionOptions.map {
              // Each option maps the interval variant and the expiration variant independently: a
              // variant absent from the item becomes null. Prices and Google Play prices are
              // copied field by field into Money. googlePlayInformation is null when the response
              // has none.
              SubscriptionOption(
                courseIntervalSubscriptionOption = it.courseIntervalSubscriptionOptionWithoutCourse?.let { option ->
                  CourseIntervalSubscriptionOptionWithoutCourse(
                    id = option.id,
                    name = option.name,
                    expiresOn = option.expiresOn,
                    interval = option.interval,
                    prolongsAccess = option.prolongsAccess,
                    price = option.price.money.let { money ->
                      Money(
                        currency = money.currency,
                        value_ = money.value,
                        valueWithSubunits = money.valueWithSubunits
                      )
                    },
                    googlePlayInformation = option.googlePlayInformation?.googlePlayInformation?.let { googlePlayInformation ->
                      GooglePlayInformation(
                        productId = googlePlayInformation.productId,
                        price = googlePlayInformation.price.money.let { money ->
                          Money(
                            currency = money.currency,
                            value_ = money.value,
                            valueWithSubunits = money.valueWithSubunits
                          )
                        }
                      )
                    }
                  )
                },
                courseExpirationSubscriptionOption = it.courseExpirationSubscriptionOptionWithoutCourse?.let { option ->
                  CourseExpirationSubscriptionOptionWithoutCourse(
                    id = option.id,
                    name = option.name,
                    expiresOn = option.expiresOn,
                    prolongsAccess = option.prolongsAccess,
                    price = option.price.money.let { money ->
                      Money(
                        currency = money.currency,
                        value_ = money.value,
                        valueWithSubunits = money.valueWithSubunits
                      )
                    },
                    googlePlayInformation = option.googlePlayInformation?.googlePlayInformation?.let { googlePlayInformation ->
                      GooglePlayInformation(
                        productId = googlePlayInformation.productId,
                        price = googlePlayInformation.price.money.let { money ->
                          Money(
                            currency = money.currency,
                            value_ = money.value,
                            valueWithSubunits = money.valueWithSubunits
                          )
                        }
                      )
                    }
                  )
                }
              )
            }

          )
        }

        // Success needs a non-null, non-empty options list. Zero options or missing data give
        // HIDDEN_RESOURCE. For example, a list of 0 items fails while a list of 1 item passes.
        if (course?.subscriptionOptions != null && course.subscriptionOptions!!.isNotEmpty()) {
          return Response.ResponseSuccess(result = course)
        } else {
          return Response.ResponseFailed<Course>(
            error = ApiError(type = ApiErrorType.HIDDEN_RESOURCE)
          )
        }
      }

      2 -> {
        input as ApolloResponse<*>
        // The response content is never read. Any ApolloResponse yields success with a fresh Any()
        // instance, so callers can rely only on the success type.
        return Response.ResponseSuccess(result = Any())
      }

      3 -> {
        input as ApolloResponse<*>
        // Behaves the same as kind 2: success with a new Any(), whatever the response holds.
        return Response.ResponseSuccess(result = Any())
      }

      28 -> {
        input as ApolloResponse<*>
        // Holds the choice-answer success variant, or null when the mutation returned another
        // variant or no data.
        val completed = (input.data as SubmitChoiceAnswerPracticeCenterMutation.Data?)
          ?.course?.lesson?.practiceCenter?.question?.submitChoiceAnswer
          ?.onCourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess

        // The submission result is built only from the success variant. Each answer goes through
        // the question passing answer mapping, and a null status stays null.
        val questionSubmissionResult = completed?.let {
          QuestionSubmissionResult(
            passingQuestionId = it.question.id,
            status = it.question.status?.toQuizPassingQuestionStatus(),
            answers = it.answers.map { item ->
              item.questionPassingAnswer.fromQuestionPassingAnswer()
            },
            supportPhrase = it.supportPhrase
          )
        }

        // The refreshed course comes from the queryV2 field embedded in the same success payload,
        // so no second request is needed for the level.
        val course = completed?.queryV2?.course

        // The data is a Pair of the practice level, which may be null, and the submission result.
        // When the submission did not succeed, data is null instead of a Pair.
        return Response.ResponseSuccess(
          result = questionSubmissionResult?.let {
            Pair(
              first = course?.lesson?.practiceCenterV2?.level?.toPracticeCenterLevel(),
              second = it
            )
          }
        )
      }

      27 -> {
        input as ApolloResponse<*>
        // Only the presence of the data object decides success. Data whose course, lesson or level
        // is missing still succeeds, with null data.
        return if (
          (input.data  as PracticeCenterLevelQuery.Data?) != null
        ) {
          Response.ResponseSuccess(
            result = (input.data  as PracticeCenterLevelQuery.Data?)
              ?.course
              ?.lesson
              ?.practiceCenterV2
              ?.level
              ?.toPracticeCenterLevel()
          )
        } else {
          // NOT_FOUND is returned only when the response carries no data at all.
          Response.ResponseFailed(
            error = ApiError(
              type = ApiErrorType.NOT_FOUND
            )
          )
        }
      }

      24 -> {
        // Throws unless the argument is a PracticeCenterQuestionState. This branch and the next
        // two return a Boolean, not a Response.
        input as PracticeCenterQuestionState
        // True only for the Hard type.
        return input.type == PracticeCenterQuestionState.Type.Hard
      }

      25 -> {
        input as PracticeCenterQuestionState
        // Either condition alone is enough: a fixed mistake matches whatever its status, and any
        // other question matches only with status Mistake.
        return input.mistakeFixed || input.status == PracticeCenterQuestionState.Status.Mistake
      }

      26 -> {
        input as PracticeCenterQuestionState
        // True only for the Core type.
        return input.type == PracticeCenterQuestionState.Type.Core
      }

      23 -> {
        input as ApolloResponse<*>
        val submitPhone = (input.data as SubmitPhoneMutation.Data?)?.account?.enter?.submitPhone
        val problem = submitPhone?.onFormProblem
        // The form problem is passed whole to ApiError's constructor. The other branches here
        // build the error from a type and a message instead.
        if (problem != null) {
          return Response.ResponseFailed<SubmitPhoneData>(
            error = ApiError(
              problem.formProblem
            )
          )
        } else {
          // Without a problem, the data holds the mapped verification when the success variant is
          // present, and is null otherwise.
          return Response.ResponseSuccess(
            result = submitPhone?.onAccountEnterSubmitPhoneSuccess?.let {
              SubmitPhoneData(
                verification = it.verification.verification.fromGraphQl()
              )
            }
          )
        }
      }

      22 -> {
        input as ApolloResponse<*>
        val data = (input.data as OnboardingSetUserInfoMutation.Data?)?.account?.onboarding
        val problem = data?.setUserInfo?.onFormProblem
        // Like kind 23, a form problem is handed to ApiError through the formProblem argument.
        // On success, the data is the user's onboarding step.
        return if (problem != null) Response.ResponseFailed(
          error = ApiError(
            formProblem = problem.formProblem
          )
        )
        else Response.ResponseSuccess(result = data?.setUserInfo?.onAccountOnboardingSetUserInfoSuccess?.user?.onboardingUserStep?.toOnboardingUserStep())
      }

      21 -> {
        input as ApolloResponse<*>
        // A present problem gives failure with the problem's message. The failure also carries a
        // data value read from the success variant of the same result.
        return if ((input.data as OnboardingSetGradeMutation.Data?)?.account?.onboarding?.setGrade?.onProblem != null) {
          Response.ResponseFailed(
            error = ApiError(
              type = ApiErrorType.ERROR,
              message = (input.data as OnboardingSetGradeMutation.Data?)?.account?.onboarding?.setGrade?.onProblem?.message.orEmpty()
            ),
            result = (input.data as OnboardingSetGradeMutation.Data?)?.account?.onboarding?.setGrade?.onAccountOnboardingSetGradeSuccess?.user?.onboardingUserStep?.toOnboardingUserStep()
          )
        } else {
          // Success data is the user's onboarding step taken from the success variant, or null if
          // that variant is absent.
          Response.ResponseSuccess(
            result = (input.data as OnboardingSetGradeMutation.Data?)?.account?.onboarding?.setGrade?.onAccountOnboardingSetGradeSuccess?.user?.onboardingUserStep?.toOnboardingUserStep()
          )
        }
      }

      20 -> {
        input as ApolloResponse<*>
        // Follows the same pattern as kind 21, for the department step: on a problem, the message
        // and the success-variant step are both attached to the failure.
        return if ((input.data as OnboardingSetDepartmentMutation.Data?)?.account?.onboarding?.setDepartment?.onProblem != null) {
          Response.ResponseFailed(
            error = ApiError(
              type = ApiErrorType.ERROR,
              message = (input.data as OnboardingSetDepartmentMutation.Data?)?.account?.onboarding?.setDepartment?.onProblem?.message.orEmpty()
            ),
            result = (input.data as OnboardingSetDepartmentMutation.Data?)?.account?.onboarding?.setDepartment?.onAccountOnboardingSetDepartmentSuccess?.user?.onboardingUserStep?.toOnboardingUserStep()
          )
        } else {
          Response.ResponseSuccess(
            result = (input.data as OnboardingSetDepartmentMutation.Data?)?.account?.onboarding?.setDepartment?.onAccountOnboardingSetDepartmentSuccess?.user?.onboardingUserStep?.toOnboardingUserStep()
          )
        }
      }

      19 -> {
        input as ApolloResponse<*>
        // Follows the same pattern as kind 21, for the country step.
        return if ((input.data as OnboardingSetCountryMutation.Data?)?.account?.onboarding?.setCountry?.onProblem != null) {
          Response.ResponseFailed(
            error = ApiError(
              type = ApiErrorType.ERROR,
              message = (input.data as OnboardingSetCountryMutation.Data?)?.account?.onboarding?.setCountry?.onProblem?.message.orEmpty()
            ),
            result = (input.data as OnboardingSetCountryMutation.Data?)?.account?.onboarding?.setCountry?.onAccountOnboardingSetCountrySuccess?.user?.onboardingUserStep?.toOnboardingUserStep()
          )
        } else {
          Response.ResponseSuccess(
            result = (input.data as OnboardingSetCountryMutation.Data?)?.account?.onboarding?.setCountry?.onAccountOnboardingSetCountrySuccess?.user?.onboardingUserStep?.toOnboardingUserStep()
          )
        }
      }

      0 -> {
        input as ApolloResponse<*>
        // A null data object gives a null course, and the branch still returns ResponseSuccess.
        val course = (input.data as CourseItemQuery.Data?)?.let {
          // All fields are read from the course fragment. Nullable parts such as the last open
          // term, the default term, the images, the user subscription and the live stream event
          // become null when absent. The grade and the material counts are read without safe
          // calls.
          Course(
            id = it.course.item.course.id,
            lastOpenTerm = it.course.item.course.lastOpenTerm?.partTerm?.toPartTerm(),
            defaultTermId = it.course.item.course.defaultTerm?.id,
            freeLesson = it.course.item.course.defaultTerm?.freePreviewLesson?.shortLesson?.fromShortLesson(),
            grade = it.course.item.course.grade.gradeWithLevelEducation.let { grade ->
              Grade(
                id = grade.id,
                name = grade.name,
                educationEnglishName = grade.level.education.englishName,
                englishName = grade.englishName
              )
            },
            productImage = it.course.item.course.iconImage?.src,
            backgroundImage = it.course.item.course.backgroundImage?.src,
            materialCounts = it.course.item.course.materialCounts.materialCounts.toMaterialCounts(),
            terms = it.course.item.course.terms.map { term -> term.partTerm.toPartTerm() },
            userSubscription = it.course.item.course.userSubscription?.userSubscription?.let { userSubscription ->
              UserSubscription(
                expires = userSubscription.expires,
                expiresOn = userSubscription.expiresOn,
                timeRemaining = userSubscription.timeRemaining,
                status = userSubscription.status.fromGraphQL()
              )
            },
            canSeeContentBookmarks = it.course.item.course.canSeeContentBookmarks,
            name = it.course.item.course.name,
            englishName = it.course.item.course.englishName,
            videoSpeed = VideoSpeedRate.fromSpeed(
              it.course.item.course.userSettings?.videoSpeedRate?.toFloat()
            ),
            searchable = it.course.item.course.searchable,
            currentContent = it.course.item.course.defaultTerm?.freePreviewLesson?.let { course ->
              val contentPreview = course.firstContentPreview?.lessonContentPreview
              // The preview type is chosen in a fixed order: video, then quiz, then offline
              // material. The first present fragment wins, and with none of them
              // contentPreviewModel is null.
              val contentPreviewModel = contentPreview?.onVideoPreview?.let {
                LessonContentPreview(
                  id = it.id,
                  name = it.name,
                  type = ContentPreviewType.VIDEO
                )
              } ?: contentPreview?.onQuizPreview?.let {
                LessonContentPreview(
                  id = it.id,
                  name = it.name,
                  type = ContentPreviewType.QUIZ
                )
              } ?: contentPreview?.onDrabeRexPreview?.let {
                LessonContentPreview(
                  id = it.id,
                  name = it.name,
                  type = ContentPreviewType.OFFLINE_MATERIAL
                )
              }

              // CurrentContent exists only when a preview was found. It always has type Start and
              // points at the free preview lesson's id plus the preview's id, name and type.
              contentPreviewModel?.let { contentModel ->
                CurrentContent(
                  type = CurrentContent.Type.Start,
                  lessonId = course.shortLesson.id,
                  contentId = contentModel.id,
                  contentName = contentModel.name,
                  contentType = contentModel.type
                )
              }
            },
            teacherProfiles = it.course.item.course.teacherProfiles.map { teacher ->
              TeacherProfile(
                slug = teacher.slug,
                fullName = teacher.fullName,
                name = teacher.name,
                surname = teacher.surname,
                avatarUrl = teacher.avatar.src
              )
            },
            liveStreamEvent = it.course.item.course.liveStreamEvent?.let { event ->
              LiveStreamEvent(
                id = event.id,
                streamId = event.streamId.orEmpty(),
                streamStatus = event.streamStatus?.toCalendarStreamStatus(),
                isFree = event.streamFree
              )
            }
          )
        }

        // Always succeeds, so callers detect missing data by a null course.
        return Response.ResponseSuccess(
          result = course
        )
      }

      else -> {
        // Catches every kind not listed above. It maps the complex-answer mutation the same way
        // kind 28 maps the choice answer.
        input as ApolloResponse<*>
        // Null unless the mutation returned the complex-answer success variant.
        val completed = (input.data as SubmitComplexAnswerPracticeCenterMutation.Data?)
          ?.course
          ?.lesson?.practiceCenter
          ?.question
          ?.submitComplexAnswer
          ?.onCourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess

        // The result is built only from the success variant, with answers converted in response
        // order.
        val questionSubmissionResult = completed?.let {
          QuestionSubmissionResult(
            passingQuestionId = it.question.id,
            status = it.question.status?.toQuizPassingQuestionStatus(),
            answers = it.answers.map { item ->
              item.questionPassingAnswer.fromQuestionPassingAnswer()
            },
            supportPhrase = it.supportPhrase
          )
        }

        // The practice level is read from the course inside the success payload's queryV2.
        val course = completed?.queryV2?.course

        // The data is a Pair of the level, which may be null, and the result. It is null whenever
        // the submission did not return the success variant.
        return Response.ResponseSuccess(
          result = questionSubmissionResult?.let {
            Pair(
              first = course?.lesson?.practiceCenterV2?.level?.toPracticeCenterLevel(),
              second = it
            )
          }
        )
      }
    }
  }
}
