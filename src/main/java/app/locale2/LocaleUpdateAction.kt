/*
 * Invoking it passes the review locale's code, when LocaleUtils finds one, to c.Handler, then runs
 * the country interactor with a dispatcher and failure handler bound to the view model.
 */
package app.locale2

import app.callback3.CallbackDispatcher
import app.locale.LocaleUtils
import failure.FailureHandler
import lessonviewmodel.FetchAction

class LocaleUpdateAction(val c: LocaleViewModel) : Function0<Unit> {
    override fun invoke() {
        LocaleUtils.getReviewLocale(c.localeUtil)
            ?.let { localeCode ->
                c.Handler(localeCode.code)
            }

       c.currentCountryInteractor.let { interactor ->
           interactor.execute(FetchAction(interactor), CallbackDispatcher(c), FailureHandler(c))
       }
    }
}
