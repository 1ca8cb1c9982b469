/*
 * Converts one raw callback argument into a screen event and hands it to onEvent, choosing the
 * conversion by the eventIndex fixed at construction. Each branch casts the argument to the type
 * its index expects. It then either wraps the value in an event for exam result, problem report,
 * shop, shop filter, verification, onboarding, story or study guide screens, or passes it together
 * with onEvent to a helper. Most branches return Unit. Indexes 17–18 and 25–28 return the helper's
 * result, and every other index returns a Throwable or null.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState

import android.view.MotionEvent
import androidx.compose.ui.text.input.TextFieldValue
import coil.compose.AsyncImagePainter
import com.prinelix.android.ui.common.widjets.compose.CourseCardItem
import com.prinelix.android.ui.common.widjets.compose.PsgShopCardItem
import com.prinelix.android.ui.screens.quiz.presentation.reportProblem.domain.dto.ReportProblemUIEvent
import com.prinelix.android.ui.screens.shop.domain.dto.ShopCategoryFilter
import com.prinelix.android.ui.screens.shop.domain.dto.ShopUIEvent
import com.prinelix.android.ui.screens.shopFilters.domain.models.ShopFiltersUIEvent
import com.prinelix.android.ui.screens.shopFilters.presentation.ShopFiltersCallbacks
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.dto.EnterVerificationUIEvent
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.CountryFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.DepartmentFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.OnboardingUIEvent
import com.prinelix.android.ui.screens.stories.domain.dto.StoryDetailsUIEvent
import com.prinelix.android.ui.screens.stories.models.StoryMediaSurveyItem
import com.prinelix.android.ui.screens.stories.presentation.components.cardRadius
import com.prinelix.android.ui.screens.stories.presentation.components.handleStoryTouch
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaGroup
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaItem
import com.prinelix.android.ui.screens.studyGuides.domain.dto.StudyGuidesUIEvent
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt
import io.intercom.android.sdk.survey.ui.questiontype.text.LongTextQuestionKt
import io.intercom.android.sdk.survey.ui.questiontype.text.ShortTextQuestionKt
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt
import kotlinx.coroutines.internal.ExceptionsConstructorKt

/**
 * eventIndex never changes, so one instance always takes the same branch. The caller must
 * therefore pair each index with callbacks that deliver the matching argument type.
 */
class ResultUiEventAdapter(
    private val onEvent: (Any?) -> Any?,
    private val eventIndex: Int,
) : (Any?) -> Any? {
    /**
     * A null or wrongly typed argument makes the chosen branch's cast throw before onEvent is
     * called.
     */
    override fun invoke(arg: Any?): Any? {
        val eventData = arg
        // A negative index, or any index above 28, goes to the else branch, which expects a
        // Throwable.
        when (eventIndex) {
            // Index 0 is the only branch that emits an exam simulator result event; it wraps the
            // chosen filter for the exam report.
            0 -> {
                val filter = eventData as ExamOrderFilterState
                onEvent(ExamSimulatorResultUiEvent.ExamReportFilterClicked(filter))
                return Unit
            }
            1 -> {
                val value = eventData as TextFieldValue
                // Problem text is limited to 300 characters
                if (value.text.length <= 300) {
                    // A 300-character value is forwarded, but a 301-character value is dropped
                    // with no event at all. Unit is returned in both cases.
                    onEvent(ReportProblemUIEvent.onProblemTextChanged(value))
                }
                return Unit
            }
            2 -> {
                // Only psgId is passed on, so the rest of the card data never reaches the event.
                val psgItem = eventData as PsgShopCardItem
                onEvent(ShopUIEvent.PsgClicked(psgItem.psgId))
                return Unit
            }
            3 -> {
                val courseItem = eventData as CourseCardItem
                onEvent(ShopUIEvent.CourseClicked(courseItem.courseId))
                return Unit
            }
            4 -> {
                val filter = eventData as ShopCategoryFilter
                onEvent(ShopUIEvent.FilterClicked(filter))
                return Unit
            }
            // Indexes 5–7 repeat indexes 2–4 exactly, so two separate callback sites produce the
            // same shop events.
            5 -> {
                val psgItem = eventData as PsgShopCardItem
                onEvent(ShopUIEvent.PsgClicked(psgItem.psgId))
                return Unit
            }
            6 -> {
                val courseItem = eventData as CourseCardItem
                onEvent(ShopUIEvent.CourseClicked(courseItem.courseId))
                return Unit
            }
            7 -> {
                val filter = eventData as ShopCategoryFilter
                onEvent(ShopUIEvent.FilterClicked(filter))
                return Unit
            }
            8 -> {
                val item = eventData as GradeFilterItem
                onEvent(ShopFiltersUIEvent.GradeSelected(item))
                return Unit
            }
            9 -> {
                val item = eventData as DepartmentFilterItem
                onEvent(ShopFiltersUIEvent.DepartmentSelected(item))
                return Unit
            }
            10 -> {
                val code = eventData as String
                onEvent(EnterVerificationUIEvent.CodeUpdated(code))
                return Unit
            }
            11 -> {
                val name = eventData as String
                onEvent(OnboardingUIEvent.FullNameUpdated(name))
                return Unit
            }
            12 -> {
                val item = eventData as CountryFilterItem
                onEvent(OnboardingUIEvent.CountrySelected(item))
                return Unit
            }
            13 -> {
                // GradeFilterItem also appears at index 8. The event type, shop filters or
                // onboarding, depends only on the index.
                val item = eventData as GradeFilterItem
                onEvent(OnboardingUIEvent.GradeSelected(item))
                return Unit
            }
            14 -> {
                val item = eventData as DepartmentFilterItem
                onEvent(OnboardingUIEvent.DepartmentSelected(item))
                return Unit
            }
            15 -> {
                // The state is only type-checked. onEvent receives the plain Boolean true instead
                // of a wrapped event.
                val success = eventData as AsyncImagePainter.State.Success
                cardRadius
                onEvent(true)
                return Unit
            }
            16 -> {
                val error = eventData as AsyncImagePainter.State.Error
                cardRadius
                // The error branch mirrors the success branch, passing false to onEvent.
                onEvent(false)
                return Unit
            }
            17 -> {
                val motionEvent = eventData as MotionEvent
                // The result of handleStoryTouch is returned as is. onNext receives onEvent
                // directly, and onPause wraps onEvent in ShopFiltersCallbacks with index 23, where
                // index 18 uses 22.
                return handleStoryTouch(
                    motionEvent = motionEvent,
                    onNext = onEvent,
                    onPause = ShopFiltersCallbacks(onEvent, 23)
                )
            }
            18 -> {
                val motionEvent = eventData as MotionEvent
                return handleStoryTouch(
                    motionEvent = motionEvent,
                    onNext = onEvent,
                    onPause = ShopFiltersCallbacks(onEvent, 22)
                )
            }
            19 -> {
                val isLoaded = eventData as Boolean
                // Indexes 19 and 21 both emit PictureLoaded with the received flag.
                onEvent(StoryDetailsUIEvent.PictureLoaded(isLoaded))
                return Unit
            }
            20 -> {
                val answer = eventData as StoryMediaSurveyItem.AnswerItem
                onEvent(StoryDetailsUIEvent.SurveyAnswerChanged(answer))
                return Unit
            }
            21 -> {
                val isLoaded = eventData as Boolean
                onEvent(StoryDetailsUIEvent.PictureLoaded(isLoaded))
                return Unit
            }
            22 -> {
                val item = eventData as LannoZaItem
                onEvent(StudyGuidesUIEvent.LannoZaClicked(item))
                return Unit
            }
            23 -> {
                val group = eventData as LannoZaGroup
                onEvent(StudyGuidesUIEvent.LannoZaGroupClicked(group))
                return Unit
            }
            24 -> {
                val text = eventData as String
                onEvent(StudyGuidesUIEvent.BannerClicked(text))
                return Unit
            }
            25 -> {
                val answerId = eventData as String
                // Indexes 25–28 do no wrapping of their own. They pass the value and onEvent along
                // and return whatever the call returns.
                return SingleChoiceQuestionKt.b(answerId, onEvent)
            }
            26 -> {
                val text = eventData as String
                return LongTextQuestionKt.e(text, onEvent)
            }
            27 -> {
                val text = eventData as String
                return ShortTextQuestionKt.g(text, onEvent)
            }
            28 -> {
                val result = eventData as List<*>
                return MediaPickerButtonKt.f(result, onEvent)
            }
            else -> {
                val throwable = eventData as Throwable
                ExceptionsConstructorKt.a
                // The created exception is kept only if it carries the original message;
                // any failure while creating it yields null
                val constructed = try {
                    // If onEvent returns null or something that is not a Throwable, the cast
                    // throws. The catch below then turns that into a null result.
                    val created = onEvent(throwable) as Throwable
                    // For example, with an original message of "timeout", a created "timeout" is
                    // kept. A created "other" becomes null unless it equals the original's
                    // toString(), such as "java.io.IOException: timeout". Two null messages count
                    // as equal, so that case keeps the created exception.
                    if (throwable.message != created.message && created.message != throwable.toString()) {
                        null
                    } else {
                        created
                    }
                } catch (e: Throwable) {
                    null
                }
                return constructed
            }
        }
    }
}
