/*
 * Turns a scanned QR code into deep-link data for a caller-supplied callback. proceedQrCode
 * launches a coroutine, fetches the content behind the code through the interactor, and hands the
 * result to onDataLoaded. That method checks the response fields in a fixed priority order:
 * separate question preview, exam simulator, practice center target, then lesson content. The
 * first one present becomes a single QrDeepLinkData. If only unhandled or missing lesson content
 * remains, AirTutorEntity shows the QR error through the navigation controller instead.
 */
package com.prinelix.android.ui.controllers.airTutor.presentation

import com.prinelix.android.R
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.pxToDp
import com.prinelix.android.models.content.ContentByQRCodeData
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.controllers.airTutor.domain.dto.QrDeepLinkData
import com.prinelix.android.ui.controllers.airTutor.domain.entity.AirTutorEntity
import com.prinelix.android.ui.controllers.airTutor.domain.interactor.AirTutorInteractor
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AirTutorControllerViewModel @Inject constructor(
    private val navigationController: INavigationController,
    private val interactor: AirTutorInteractor,
    private val resourceUtils: ResourceUtils
) : CommonViewModel<CommonViewState>(CommonViewState()) {

    init {
        // Registers the interactor with the base view model when the view model is created, before
        // any request is made through it.
        addInteractors(interactor)
    }

    /**
     * A null response is ignored entirely, so neither the callback nor the error path runs.
     */
    private suspend fun onDataLoaded(data: ContentByQRCodeData?, processDeeplinkData: suspend (data: QrDeepLinkData) -> Unit) {
        data?.let {
            it.separateQuestionPreview?.let { previewId ->
                processDeeplinkData.invoke(QrDeepLinkData(separateQuestionPreview = previewId))
                // Each early return keeps lower-priority fields from producing a second deep link
                // when the response carries several of them.
                return@onDataLoaded
            }
            it.examSimulatorData?.let { examSimulatorData ->
                processDeeplinkData.invoke(
                    QrDeepLinkData(
                        courseId = examSimulatorData.courseId,
                        examSimulatorId = examSimulatorData.examSimId
                    )
                )
                return@onDataLoaded
            }
            it.openPracticeCenterFor?.let { openPracticeCenterFor ->
                processDeeplinkData.invoke(
                    QrDeepLinkData(
                        courseId = openPracticeCenterFor.course?.id,
                        lessonId = openPracticeCenterFor.lessonId,
                        openPracticeCenter = true
                    )
                )
                return@onDataLoaded
            }
            it.lessonContent?.let { lessonContent ->
                val data = QrDeepLinkData()
                // The course id comes from the content itself for video and quiz. For offline
                // material it comes from the material's lesson, so it is null when that lesson or
                // its course is missing.
                when (lessonContent) {
                    is LessonContent.VideoContent -> {
                        data.videoId = lessonContent.video.id
                        data.lessonId = lessonContent.video.lesson?.lessonId
                        data.courseId = lessonContent.courseId
                    }

                    is LessonContent.QuizContent -> {
                        data.quizId = lessonContent.quiz.id
                        data.lessonId = lessonContent.quiz.lesson?.lessonId
                        data.courseId = lessonContent.courseId
                    }

                    is LessonContent.DrabeRexContent -> {
                        data.drabeRexId = lessonContent.drabeRex.id
                        data.lessonId = lessonContent.drabeRex.lesson?.lessonId
                        data.courseId = lessonContent.drabeRex.lesson?.course?.id
                    }

                    else -> {
                        // Unsupported content type: report it with the loaded QR content
                        AirTutorEntity.showQrCodeErrors(
                            contentByQRCode = it,
                            navigationController = navigationController
                        )
                        return@onDataLoaded
                    }
                }

                // Reached only for the three handled content types.
                processDeeplinkData.invoke(data)
            } ?: run {
                // Here data is the method's parameter, because the QrDeepLinkData built above is
                // out of scope.
                AirTutorEntity.showQrCodeErrors(
                    contentByQRCode = data,
                    navigationController = navigationController
                )
            }
        }
    }

    fun proceedQrCode(qrCode: String?, processDeeplinkData: suspend (data: QrDeepLinkData) -> Unit) {
        launchWithContext {
            // A null code still launches the coroutine but sends no request and never calls the
            // callback.
            qrCode?.let {
                val minContentWidth =
                    resourceUtils.getResources().getDimension(R.dimen.grid_layout_item_image_height)
                onDataLoaded(
                    interactor.getContentByQr(qrCode, minContentWidth.pxToDp()),
                    processDeeplinkData
                )
            }
        }
    }
}
