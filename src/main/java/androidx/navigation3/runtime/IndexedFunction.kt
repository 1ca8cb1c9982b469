/*
 * Packs many unrelated one-argument lambdas into one Function1 whose behaviour is fixed by an
 * integer index given at construction. Each call casts its argument to the type that branch
 * expects. It then builds a value (a serial descriptor, animation transforms, calendar states, a
 * grid span or mapped GraphQL results), changes the receiver, or returns Unit after a bare cast.
 * No state is shared between calls beyond the immutable index, so one instance can be called
 * repeatedly. The only rule callers must keep is to pass an argument that matches that index.
 */
package androidx.navigation3.runtime

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.savedstate.serialization.serializers.SparseArraySerializer
import coil.compose.AsyncImagePainter
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.interceptor.AutoPersistedQueryInterceptor
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.VisibleItemState
import com.kizitonwose.calendar.compose.heatmapcalendar.HeatMapCalendarState
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.kizitonwose.calendar.compose.yearcalendar.YearCalendarState
import com.kizitonwose.calendar.core.OutDateStyle
import com.prinelix.android.arch.utils.ext.enterFadeIn
import com.prinelix.android.arch.utils.ext.enterSlideIn
import com.prinelix.android.arch.utils.ext.exitFadeOut
import com.prinelix.android.arch.utils.ext.exitSlideOut
import com.prinelix.android.graphQL.ContentByQrCodeQuery
import com.prinelix.android.graphQL.IsMobileAppSupportedQuery
import com.prinelix.android.models.AppVersionSupportedData
import com.prinelix.android.models.Grade
import com.prinelix.android.models.Response
import com.prinelix.android.models.content.ContentByQRCodeData
import com.prinelix.android.models.content.ExamSimulatorQrData
import com.prinelix.android.models.content.OnMaterialQrCodeNotFoundProblem
import com.prinelix.android.models.content.OnUnlinkedContentProblem
import com.prinelix.android.models.content.SeparateQuestionPreview
import com.prinelix.android.models.content.SubscriptionNotActiveProblem
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.drabeRex.DrabeRex
import com.prinelix.android.models.lesson.quiz.Quiz
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaItem
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Year
import java.time.YearMonth
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

/**
 * index is read on every call and never changes after construction; any value outside 0 through
 * 28, including negatives, falls into the final branch.
 */
class IndexedFunction<T>(val index: Int) : Function1<T, Any?>  {

    /**
     * Dispatches on index. Every branch uses as-casts, so an argument of the wrong type throws
     * ClassCastException rather than yielding null. Branches that return Unit exist only for their
     * cast or side effect.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: T): Any? = when (index) {
        // Adds two elements in order, so "type" gets element index 0 and "payload" index 1; the
        // payload descriptor is a class descriptor named "Any" with no elements of its own.
        0 -> {
            p1 as ClassSerialDescriptorBuilder
            p1.element("type", String.serializer().descriptor)
            p1.element("payload", buildClassSerialDescriptor("Any"))
        }
        // A damping ratio of 1 gives a spring with no overshoot; the fade-in is paired with a
        // default fadeOut into one ContentTransform, and p1 is ignored.
        1 -> fadeIn(
            animationSpec = spring(
                dampingRatio = 1f,
                stiffness = 1600f,
            )
        ) togetherWith fadeOut()
        // Expects a list whose first element is the element serializer; an empty list makes
        // first() throw NoSuchElementException, and any further elements are ignored.
        2 -> SparseArraySerializer((p1 as List<*>).first() as KSerializer<Any?>)
        // Returns the item's type as it stands, with no conversion.
        3 -> (p1 as LannoZaItem).type
        // Negates the numeric id, so ascending order by this value puts higher ids first: id "12"
        // yields -12, while a non-numeric id such as "abc" falls back to 0 and so comes after
        // every positive id.
        4 -> 0 - ((p1 as LannoZaItem).id.toIntOrNull() ?: 0)
        // Returns the same object after the cast.
        5 -> p1 as AsyncImagePainter.State
        // A type test, not a cast: returns true or false and never throws for other argument
        // types.
        6 -> p1 is AutoPersistedQueryInterceptor
        // Reads seven list slots by position, and slot 3 feeds the DayOfWeek argument while slot 2
        // feeds the fourth argument, so the list must be built in that order. Slots 5 and 6 are
        // wrapped into a VisibleItemState, and a list shorter than seven throws
        // IndexOutOfBoundsException.
        7 -> (p1 as List<*>).run { CalendarState(this[0] as YearMonth, this[1] as YearMonth, this[3] as DayOfWeek, this[2] as YearMonth, this[4] as OutDateStyle, VisibleItemState(this[5] as Int, this[6] as Int)) }
        // Six slots, read strictly in order 0 to 5, unlike the month calendar above.
        8 -> (p1 as List<*>).run { HeatMapCalendarState(this[0] as YearMonth, this[1] as YearMonth, this[2] as YearMonth, this[3] as DayOfWeek, VisibleItemState(this[4] as Int, this[5] as Int)) }
        // Same slot layout as the heat-map case, but with LocalDate bounds for a week calendar.
        9 -> (p1 as List<*>).run { WeekCalendarState(this[0] as LocalDate, this[1] as LocalDate, this[2] as LocalDate, this[3] as DayOfWeek, VisibleItemState(this[4] as Int, this[5] as Int)) }
        // Follows the month calendar's slot order, including slot 3 before slot 2, with Year
        // values in place of YearMonth.
        10 -> (p1 as List<*>).run { YearCalendarState(this[0] as Year, this[1] as Year, this[3] as DayOfWeek, this[2] as Year, this[4] as OutDateStyle, VisibleItemState(this[5] as Int, this[6] as Int)) }
        // Cast-only branch: throws for anything that is not a TextFieldValue and otherwise does
        // nothing.
        11 -> {
            p1 as TextFieldValue
            Unit
        }
        // Writes a fixed alpha of 0.99f to the receiver and returns Unit; any earlier alpha is
        // overwritten.
        12 -> {
            (p1 as GraphicsLayerScope).alpha = 0.99f
            Unit
        }
        // Passes only for the Success subtype; any other state throws before Unit is returned.
        13 -> {
            p1 as AsyncImagePainter.State.Success
            Unit
        }
        // Same as the branch above, but for the Error subtype.
        14 -> {
            p1 as AsyncImagePainter.State.Error
            Unit
        }
        // Spans maxLineSpan, so the item fills a whole row whatever the column count, e.g. 3 of 3
        // columns.
        15 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        // Branches 16 to 25 return enter or exit transitions from the receiver scope; pairs 16/18,
        // 17/19, 20/24 and 23/25 make identical calls.
        16 -> (p1 as AnimatedContentTransitionScope<*>).enterSlideIn()
        17 -> (p1 as AnimatedContentTransitionScope<*>).exitSlideOut()
        18 -> (p1 as AnimatedContentTransitionScope<*>).enterSlideIn()
        19 -> (p1 as AnimatedContentTransitionScope<*>).exitSlideOut()
        20 -> (p1 as AnimatedContentTransitionScope<*>).enterFadeIn()
        // Enters toward Start, while branch 22 exits toward End, each over a 300 ms tween, so
        // content moves in and out along opposite directions.
        21 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Start,
            animationSpec = tween(durationMillis = 300)
        )
        22 -> (p1 as AnimatedContentTransitionScope<*>).slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.End,
            animationSpec = tween(durationMillis = 300)
        )
        23 -> (p1 as AnimatedContentTransitionScope<*>).exitFadeOut()
        24 -> (p1 as AnimatedContentTransitionScope<*>).enterFadeIn()
        25 -> (p1 as AnimatedContentTransitionScope<*>).exitFadeOut()
        // Arabic-Indic digit to its numeric value
        26 -> (p1 as MatchResult).value.single().code.minus(0x0660).toString()
        // Extended Arabic-Indic digit to its numeric value
        27 -> (p1 as MatchResult).value.single().code.minus(0x06F0).toString()
        // Maps a content-by-QR response into ContentByQRCodeData wrapped in ResponseSuccess;
        // missing data or a null byQrCode gives ResponseSuccess(null), not an error. Each field
        // below stays null unless its part of the response is present, so several may be set at
        // once. Content reads one level of courseContentPreviewV2, while question, practiceCenter
        // and examSimulator read two nested levels. In the offline material, only the id and
        // lesson come from the response; the other positional arguments are fixed literals.
        28 -> Response.ResponseSuccess((p1 as ApolloResponse<ContentByQrCodeQuery.Data>).data?.let { data ->
            data.content.course.byQrCode?.let { byQrCode ->
                ContentByQRCodeData(
                    content = byQrCode.onByQrCodeSuccess?.courseContentPreviewV2?.let { preview ->
                        LessonContent.create(
                            video = preview.courseContentPreviewV2.video?.let { video ->
                                val courseId = video.course.id
                                // The lesson, when present, carries only ids, and its course is
                                // built from video.course.id.
                                val lesson = video.lessonV2?.let { lesson ->
                                    Lesson(
                                        id = lesson.id,
                                        course = CoursePreview(
                                            id = video.course.id
                                        ),
                                    )
                                }
                                // courseId prefers the lesson's course id and falls back to
                                // video.course.id; because the lesson's course is built from that
                                // same id, both paths give the same value.
                                Video(
                                    id = video.id,
                                    lesson = lesson,
                                    courseId = lesson?.course?.id ?: courseId
                                )
                            },
                            drabeRex = preview.courseContentPreviewV2.drabeRex?.let { drabeRex ->
                                DrabeRex(
                                    drabeRex.id, "", "", false, false, 0, null, false, "", null,
                                    null,
                                    Lesson(
                                        id = drabeRex.lesson.id,
                                        course = CoursePreview(
                                            id = drabeRex.lesson.course.id
                                        ),
                                    ),
                                    "", 0, null, null, null, ""
                                )
                            },
                            quiz = preview.courseContentPreviewV2.quiz?.let { quiz ->
                                Quiz(
                                    id = quiz.id,
                                    lesson = Lesson(
                                        id = quiz.lesson.id,
                                        course = CoursePreview(
                                            id = quiz.lesson.course.id
                                        )
                                    )
                                )
                            }
                        )
                    },
                    question = byQrCode.onByQrCodeSuccess?.courseContentPreviewV2?.courseContentPreviewV2?.question?.let { question ->
                        SeparateQuestionPreview(
                            id = question.id,
                            course = CoursePreview(
                                id = question.course.id,
                                name = question.course.name,
                                grade = question.course.grade,
                            )
                        )
                    },
                    practiceCenter = byQrCode.onByQrCodeSuccess?.courseContentPreviewV2?.courseContentPreviewV2?.practiceCenter?.let { preview ->
                        Lesson(
                            id = preview.lesson.id,
                            course = CoursePreview(
                                id = preview.lesson.course.id
                            )
                        )
                    },
                    examSimulator = byQrCode.onByQrCodeSuccess?.courseContentPreviewV2?.courseContentPreviewV2?.examSimulator?.let { preview ->
                        ExamSimulatorQrData(
                            examSimulatorId = preview.id,
                            courseId = preview.lesson.course.id,
                        )
                    },
                    onMaterialQrCodeNotFoundProblem = byQrCode.onMaterialQrCodeNotFoundProblem?.let { problem ->
                        OnMaterialQrCodeNotFoundProblem(
                            details = problem.details,
                            title = problem.title,
                            imageSrc = problem.image.src
                        )
                    },
                    onUnlinkedContentProblem = byQrCode.onUnlinkedContentProblem?.let { problem ->
                        OnUnlinkedContentProblem(
                            courseId = problem.course.id,
                            details = problem.details,
                            title = problem.title,
                            imageSrc = problem.image.src
                        )
                    },
                    onSubscriptionNotActiveProblem = byQrCode.onSubscriptionNotActiveProblem?.let { problem ->
                        SubscriptionNotActiveProblem(
                            message = problem.message,
                            lessonName = problem.lesson?.name,
                            course = Course(
                                id = problem.course.id,
                                name = problem.course.name,
                                grade = Grade(
                                    name = problem.course.grade.educationEnglishName,
                                ),
                                iconImage = problem.course.iconImage?.src
                            )
                        )
                    }
                )
            }
        })
        else -> Response.ResponseSuccess((p1 as ApolloResponse<IsMobileAppSupportedQuery.Data>).data?.system?.let { system ->
                AppVersionSupportedData(
                    isMobileAppVersionSupported = system.isAppSupported,
                    pdfCss = system.htmlStylesUrl
                )
        })
    }
}
