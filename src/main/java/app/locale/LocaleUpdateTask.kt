/*
 * Reconciles the locale stored in localeUtil's preferences with the remote user's locale, the
 * user's country locale and a review locale from remote config, packaged as a Function0 that
 * RemoteConfigManager.runWithRetry can run. Depending on which codes differ, invoke posts a locale
 * code to viewModel.errorEvent, rewrites the stored locale through LocaleUtils.applyLocaleUpdate
 * on secondaryViewModel, refreshes only the API locale name and posts viewModel.restartEvent, or
 * does nothing. Every read of localeUtil.preferences uses !!, so a null preferences throws there.
 */
package app.locale

import app.graphql.User
import app.locale2.LocaleState
import app.remoteconfig.RemoteConfigManager
import com.prinelix.android.ui.common.utils.locale.LocaleUtil

internal class LocaleUpdateTask(
    private val localeUtil: LocaleUtil,
    private val remoteState: User?,
    private val viewModel: LocaleState,
    private val secondaryViewModel: LocaleState,
) : Function0<Unit> {

    override fun invoke() {

        val reviewLocale = LocaleUtils.getReviewLocale(localeUtil)

        if (reviewLocale != null) {
            // A review locale is not applied when the user's own locale differs from it but the
            // country's locale equals it, and its code goes to errorEvent instead. E.g. review
            // code en, user locale ar and country locale en post en, while a user locale of en
            // applies it.
            if (remoteState != null &&
                remoteState.locale.fragments.locale.value != reviewLocale.code &&
                remoteState.country.locale.fragments.locale.value == reviewLocale.code
            ) {
                viewModel.errorEvent.value = reviewLocale.code
            } else {
                // Only the locale code changes here, because country code and API locale name are
                // written back with their stored values.
                LocaleUtils.applyLocaleUpdate(
                    secondaryViewModel,
                    reviewLocale.code,
                    localeUtil.preferences!!.currentCountryCode,
                    localeUtil.preferences!!.apiLocaleName,
                    localeUtil
                )
            }

        } else {
            // Reached with no review locale; a remote locale that differs from the stored code is
            // either reported or applied, depending on the review flag.
            if (remoteState != null && remoteState.locale.fragments.locale.value != localeUtil.preferences!!.currentLocaleCode) {
                // With review disabled the remote locale is never applied here: an event is posted
                // only when the country's locale equals the stored code, and otherwise nothing
                // happens.
                if (!RemoteConfigManager.isLanguageReviewEnabled()) {
                    if (remoteState.country.locale.fragments.locale.value == localeUtil.preferences!!.currentLocaleCode) {
                        viewModel.errorEvent.value = localeUtil.preferences!!.currentLocaleCode
                    }
                } else {
                    LocaleUtils.applyLocaleUpdate(
                        secondaryViewModel,
                        remoteState.locale.fragments.locale.value,
                        remoteState.country.code,
                        remoteState.country.locale.fragments.locale.name,
                        localeUtil
                    )
                }
            } else {
                // The null-safe chain also smart-casts remoteState, so the plain reads below are
                // non-null. Only the API locale name is refreshed, so locale and country codes
                // stay and no recreateEvent is posted.
                if (remoteState?.country?.locale?.fragments?.locale?.name != null &&
                    localeUtil.preferences!!.apiLocaleName != remoteState.country.locale.fragments.locale.name
                ) {
                    localeUtil.preferences!!.apiLocaleName = remoteState.country.locale.fragments.locale.name
                    LocaleUtils.applyLocaleSettings(
                        secondaryViewModel,
                        localeUtil.preferences!!.currentCountryCode,
                        localeUtil.preferences!!.apiLocaleName,
                        localeUtil
                    )

                }
                // Posted in this branch whether or not the name changed, including when
                // remoteState is null.
                viewModel.restartEvent.value = null
            }
        }
    }
}
