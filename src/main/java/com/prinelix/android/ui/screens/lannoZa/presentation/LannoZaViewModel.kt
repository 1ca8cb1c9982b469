/*
 * Backs a screen that shows one study guide file. At start it finds the guide, either from its
 * term when the inbox already holds it or by id, and writes it into the shared `docFile` flow. The
 * guide's file extension decides whether its authorized URL goes into `errorMessage` (a PDF, shown
 * in the base class's PDF viewer) or `fileUrlState`. A collector on `docFile` builds the purchase
 * button. Once the screen observes, every non-null `fileUrlState` starts a download whose path is
 * sent as an event, to open it in another app. Share, file id and URL all read the current
 * `docFile`, so they yield null until a guide has been set.
 */
package com.prinelix.android.ui.screens.lannoZa.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.presentation.fileViewer.CommonFileViewerViewModel
import com.prinelix.android.arch.presentation.fileViewer.dto.FileViewerButton
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.toAnalyticsSubscriptionStatus
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.course.lannoZa.LannoZa
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.inbox.presentation.IInboxController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.course.domain.interactor.TermInteractor
import com.prinelix.android.ui.screens.drabeRex.domain.dto.AvailableFileExtension
import com.prinelix.android.ui.screens.purchase.webView.presentation.PurchaseArgs
import com.prinelix.android.ui.screens.purchase.webView.presentation.LannoZaId
import com.prinelix.android.ui.screens.lannoZa.domain.dto.LannoZaArgs
import com.prinelix.android.ui.screens.lannoZa.domain.interactor.LannoZaInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import com.prinelix.android.dagger.qualifiers.QuestionsNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class LannoZaViewModel @Inject constructor(
    private val courseController: ICourseController,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
    private val inboxController: IInboxController,
    private val lannoZaInteractor: LannoZaInteractor,
    private val termInteractor: TermInteractor,
    navigationController: INavigationController,
    resourceUtils: ResourceUtils,
    lessonContentController: ILessonContentController,
    savedStateHandle: SavedStateHandle,
    featureController: IFeatureController,
    @QuestionsNavigationController questionsNavigationController: ISecondaryNavigationController,
) : CommonFileViewerViewModel<LannoZaViewState, LannoZaFlows, LannoZaArgs>(
        viewModelFlows = LannoZaFlows(savedStateHandle),
        resourceUtils = resourceUtils,
        navigationController = navigationController,
        lessonContentController = lessonContentController,
        featureController = featureController,
        questionsNavigationController = questionsNavigationController,
    ),
    LannoZaContract.ViewModel {
    /** The purchase button of the bottom bar. */
    override val buttonState: StateFlow<FileViewerButton?>
        get() = viewModelFlows.purchaseButton

    init {
        viewState.closeAction = ::onBackPressed
        addInteractor(lannoZaInteractor)

        // Runs in its own coroutine, so the lookup does not block construction. Because `docFile`
        // is a StateFlow, the listener started next still receives the guide whenever it arrives.
        launchWithContext { initLannoZa() }
        listenLannoZaDataForWeb(viewModelFlows.docFile)
    }

    private fun listenLannoZaDataForWeb(docFileFlow: MutableStateFlow<LannoZa?>) {
        launchWithContext {
            // A StateFlow hands the collector its current value first, so `pdfFile` is settled
            // right away. It is rebuilt on every new guide, and it is null while the guide is null
            // or has no `psgPacks`.
            docFileFlow.collect { lannoZa ->
                viewModelFlows.purchaseButton.value =
                    if (lannoZa?.psgPacks?.isNotEmpty() == true) {
                        FileViewerButton {
                            toPsgPurchase()
                        }
                    } else {
                        null
                    }
            }
        }
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        super.observe(lifecycleOwner)
        // `fileUrlState` is a StateFlow, so a value set during init before the screen observed is
        // still delivered. Each non-null value triggers one download, and the resulting file path
        // is then sent on `events`.
        viewModelFlows.fileUrlState
            .filterNotNull()
            .observeWhen(lifecycleOwner) {
                downloadFile { filePath -> viewModelFlows.events.tryEmit(filePath) }
            }
    }

    override fun getFileId(): String? {
        return viewModelFlows.docFile.value?.fileName
    }

    override fun getFileUrl(): String? {
        // This is the download URL, not the `urlAuthorized` value that `initLannoZa` places in
        // `pageLabel` or `errorMessage`.
        return viewModelFlows.docFile.value?.downloadUrlAuthorized
    }

    override fun getShareSubject(): String? {
        return viewModelFlows.docFile.value?.name
    }

    override fun openFile(
        filePath: String,
        fileUrl: String?,
        launchDelay: Boolean,
    ) {
        super.openFile(filePath, fileUrl, launchDelay)
        // The haptic fires only after the base class has handled the open.
        performHaptic(OneShotHaptic.Success)
    }

    override fun onShareClicked() {
        // With no stored file, the file is downloaded first and sharing runs in the download
        // callback. Otherwise it shares at once.
        if (viewModelFlows.filePath.isNullOrEmpty()) {
            downloadFile { shareFile() }
        } else {
            shareFile()
        }
    }

    //#region Navigation
    private fun toPsgPurchase() {
        // Without a study guide id, the button does nothing.
        viewModelFlows.lannoZaId?.let { id ->
            navigationController.navigate(
                NavEndpoint.PURCHASE_FRAGMENT,
                PurchaseArgs(LannoZaId(id)),
            )
        }
    }

    //#endregion
    // When the inbox already shows this study guide, it is taken from its term; otherwise it is loaded by id.
    private suspend fun initLannoZa() {
        val lannoZaId = viewModelFlows.lannoZaId

        val lannoZa =
            if (viewModelFlows.args?.termId.isNullOrEmpty()) {
                null
            } else {
                (
                    inboxController.currentState().getLessonContent()
                        as? LessonContent.LannoZaContent
                )?.lannoZa?.takeIf { it.id == lannoZaId }
            }

        // The inbox copy only confirms that the guide belongs to a term. The guide actually used
        // is fetched again from that term, and it can be null if the term no longer lists it.
        if (lannoZa != null) {
            initLannoZa(
                lannoZa = getLannoZaFromTerm(),
            )
        } else {
            initLannoZa(
                lannoZa = loadLannoZa(),
            )
        }
    }

    private suspend fun getLannoZaFromTerm(): LannoZa? {
        // `termId` is non-empty here, because this call is reached only through the inbox branch
        // above.
        val term = termInteractor.getTerm(viewModelFlows.args?.termId.orEmpty(), false, null)
        return term?.studyGuides?.filterIsInstance<LannoZa>()?.find { it.id == viewModelFlows.lannoZaId }
    }

    private fun initLannoZa(lannoZa: LannoZa?) {
        if (lannoZa != null) {
            viewModelFlows.docFile.value.let {
                // A guide whose id matches the one already shown leaves the flows untouched. This
                // avoids setting `pageLabel` again and starting a second download.
                if (it?.id != lannoZa.id) {
                    viewModelFlows.docFile.value = lannoZa
                    viewModelFlows.titleFlow.value = lannoZa.name
                    // A PDF puts its authorized URL in `errorMessage`, which the base class shows
                    // in its PDF viewer. Image and DOC/DOCX files put it in `fileUrlState`, which
                    // leads to a download opened in another app. Any other extension sets
                    // neither.
                    when (AvailableFileExtension.fromFileName(lannoZa.fileName)) {
                        AvailableFileExtension.PDF,
                        -> {
                            viewModelFlows.errorMessage.value = lannoZa.urlAuthorized
                        }

                        AvailableFileExtension.JPG,
                        AvailableFileExtension.JPEG,
                        AvailableFileExtension.PNG,
                        AvailableFileExtension.DOCX,
                        AvailableFileExtension.DOC,
                        -> {
                            viewModelFlows.fileUrlState.value = lannoZa.urlAuthorized
                        }

                        else ->
                            Unit
                    }
                }
            }
        }

        // Analytics are sent for every non-null guide, even one skipped by the id check above. A
        // null guide ends here with no state changes.
        if (lannoZa == null) return

        launchWithContext {
            val courseId = viewModelFlows.args?.courseId.orEmpty()
            // A missing course id becomes an empty string. If `fetchLessons` returns null, grade
            // and subscription are sent as null and the course title as empty.
            val course = courseController.fetchLessons(courseId, true)
            analyticsController.trackLannoZaOpened(
                grade = course?.grade?.englishName,
                courseName = course?.englishNameOrEmpty.orEmpty(),
                guideType = lannoZa.type,
                subStatus = course?.userSubscription.toAnalyticsSubscriptionStatus(),
                semester = viewModelFlows.docFile.value?.term?.englishName.orEmpty(),
                contentName = lannoZa.name,
                courseId = courseId,
            )
        }
    }

    private suspend fun loadLannoZa(): LannoZa? {
        // Returns null without calling the interactor when no study guide id is present.
        return viewModelFlows.lannoZaId?.let { lannoZaId ->
            lannoZaInteractor.getLannoZa(lannoZaId)
        }
    }
}
