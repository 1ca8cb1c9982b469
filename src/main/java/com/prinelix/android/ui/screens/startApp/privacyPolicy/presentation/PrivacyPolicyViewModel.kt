/*
 * Builds the styled HTML page shown on the privacy policy screen and handles leaving it. At
 * construction the view model subscribes to the interactor's privacy policy flow. It wraps each
 * non-null text in a full HTML document with locale direction, cached CSS and recoloured text. It
 * then writes that page into the view state's html flow, which the screen collects. onStart
 * navigates back, and observe ties analytics tracking to the owner's start events.
 */
package com.prinelix.android.ui.screens.startApp.privacyPolicy.presentation

import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController

import com.newrelic.agent.android.instrumentation.Instrumented
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.appLocale.domain.interactor.PrivacyPolicyInteractor
import com.prinelix.android.ui.controllers.cssStyleCache.presentation.ICSSStyleCacheController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.screens.quiz.domain.entity.WebPageCreator

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import com.prinelix.android.dagger.qualifiers.OtpNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
@Instrumented
class PrivacyPolicyViewModel @Inject constructor (
    @OtpNavigationController private val navigationController    : ISecondaryNavigationController,
    @AmplitudeAnalyticsClient private val analyticsController     : IAnalyticsController,
    private val cssStyleCacheController : ICSSStyleCacheController,
    private val privacyPolicyInteractor : PrivacyPolicyInteractor,
    @ApplicationContext
    context                             : Context,

) : CommonViewModel <PrivacyPolicyViewState> (
    viewState       = PrivacyPolicyViewState ().apply { html = MutableStateFlow ( "" )}),
    IComposeNavigationViewModel
{
    init
    {
        // Hands the interactor to the base class before its flow is requested below.
        this.addInteractors ( this.privacyPolicyInteractor )

        launchWithContext ()
        {
            // Null emissions are dropped, so the page keeps its last HTML until real text arrives;
            // at first that HTML is an empty string.
            val privacyPolicyFlow = this@PrivacyPolicyViewModel.privacyPolicyInteractor.getPrivacyPolicy ()
                // Ignore null values
                .filterNotNull ()

            // Collection runs in its own nested launch block, and collect suspends for as long as
            // the flow keeps emitting.
            launchWithContext ()
            {
                privacyPolicyFlow.collect ()
                {
                    data ->

                    val fontStyle = FontStyle.forCurrentLocale ( FontStyle.CAPTION_SMALL )
                    // Each emission replaces the whole page. The three %s slots in the pattern
                    // match the three args in order: direction attributes for right-to-left
                    // locales (otherwise an empty string), CSS built from the cached style, and
                    // the body HTML wrapped in a client-html div with its text colour replaced.
                    this@PrivacyPolicyViewModel.viewState.html.value =
                        WebPageCreator.Builder ()
                            .apply { appendFormat ( "<html %s><head><style>@font-face {font-family: 'UULA Sans'; src: url('font/font_uula_sans_medium.ttf');}body {display: none; font-family: 'UULA Sans'; font-weight: 500; font-style: normal; display: table-cell; vertical-align: middle;}img { max-width: 100%%; max-height: 100%%; display: block; }%s</style></head><body bgcolor=\"#0F1217\">%s</body></html>",
                                    *arrayOf (
                                    /* Language                         */ if (FontStyle.isRtl ())"dir=\"rtl\" lang=\"${java.util.Locale.getDefault().language}\"" else "",
                                    /* Styles                           */ this@PrivacyPolicyViewModel.cssStyleCacheController.getStyle ( null )?.let { cssStyle -> with ( WebPageCreator ) { cssStyle.buildClientStyle ( context, fontStyle )}},
                                    /* HTML                             */ String.format ( "<div class=\"client-html\">%s</div>", data?.let { html -> WebPageCreator.replaceTextColor ( context = context, contentHtml = html )})))}.build ()
                }
            }
        }
    }

    // Handles the screen's NavigateBack event: a NavHostController pops its back stack, and any
    // other controller uses its own navigateBack.
    override fun onStart ()
    {
        when ( val navController = this.navigationController)
        {
            is NavHostController -> navController.popBackStack ()
            else                -> navController.navigateBack ()
        }
    }

    // Adds a new observer on every call, so calling observe twice on one owner tracks each start
    // twice.
    override fun observe (lifecycleOwner: LifecycleOwner)
    {
        val observer = object : DefaultLifecycleObserver
        {
            override fun onStart (owner: LifecycleOwner)
            {
                super.onStart ( owner )

                // Runs each time the owner moves into the started state.
                this@PrivacyPolicyViewModel.analyticsController.trackRetry ()
            }
        }

        lifecycleOwner.lifecycle.addObserver ( observer = observer )
    }
}
