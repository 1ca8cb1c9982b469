/*
 * Turns the terms-of-use HTML from the interactor into a full styled page and publishes it through
 * the view state's contentFlow, which the screen renders. Work starts in init: each non-null body
 * from the interactor is wrapped with a font face, cached CSS and a text direction, then replaces
 * the previous page. Back presses arrive as NavigateBack and end in the secondary navigation
 * controller, while a lifecycle observer reports readiness to analytics.
 */
package com.prinelix.android.ui.screens.startApp.termsOfUse.presentation

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.appLocale.domain.interactor.TermsOfUseInteractor
import com.prinelix.android.ui.controllers.cssStyleCache.presentation.ICSSStyleCacheController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.quiz.domain.entity.WebPageCreator
import com.prinelix.android.ui.screens.startApp.termsOfUse.domain.dto.TermsOfUseUIEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import com.prinelix.android.dagger.qualifiers.OtpNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class TermsOfUseViewModel @Inject constructor(
    @OtpNavigationController private val secondaryNavigationController: ISecondaryNavigationController,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
    private val cssStyleCacheController: ICSSStyleCacheController,
    private val termsOfUseInteractor: TermsOfUseInteractor,
    @ApplicationContext context: Context
) : CommonViewModel<TermsOfUseViewState>(TermsOfUseViewState()), IComposeNavigationViewModel {
    init {
        addInteractors(termsOfUseInteractor)
        launchWithContext {
            // Null emissions are dropped, so the last built page stays on screen until a real body
            // arrives.
            val termsOfUseFlow = termsOfUseInteractor.getTermsOfUse().filterNotNull()
            launchWithContext {
                termsOfUseFlow.collect { termsOfUseBodyHtml ->
                    val cssStyle = cssStyleCacheController.getStyle(null)
                    val fontStyle = FontStyle.resolve(FontStyle.CAPTION_SMALL)
                    // Wrap the terms body into a styled HTML page
                    val builder = WebPageCreator.Builder()
                    // The template's three %s slots are filled in order: the direction attribute,
                    // the generated style block, and the body wrapped in a client-html div.
                    builder.appendFormat(
                        "<html %s><head><style>@font-face {font-family: 'UULA Sans'; src: url('font/font_uula_sans_medium.ttf');}body {display: none; font-family: 'UULA Sans'; font-weight: 500; font-style: normal; display: table-cell; vertical-align: middle;}img { max-width: 100%%; max-height: 100%%; display: block; }%s</style></head><body bgcolor=\"#0F1217\">%s</body></html>",
                        if (FontStyle.isRtl()) "dir=\"rtl\" lang=\"${java.util.Locale.getDefault().language}\"" else "",
                        cssStyle?.let { with(WebPageCreator) { it.buildClientStyle(context, fontStyle) } },
                        "<div class=\"client-html\">%s</div>".format(WebPageCreator.replaceTextColor(context, termsOfUseBodyHtml))
                    )
                    // Each new body fully replaces the page, and the screen's collector picks up
                    // the new string.
                    viewState.contentFlow.value = builder.build()
                }
            }
        }
    }

    fun onUIEvent(uiEvent: TermsOfUseUIEvent) {
        // NavigateBack goes through onStart, whose only action here is navigating back via the
        // secondary controller.
        when (uiEvent) {
            is TermsOfUseUIEvent.NavigateBack -> onStart()
        }
    }

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Runs on every start of the observed owner, so readiness is tracked again each time
            // it returns to the foreground.
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                analyticsController.trackReady()
            }
        })
    }

    override fun onStart() {
        secondaryNavigationController.navigateBack()
    }
}
