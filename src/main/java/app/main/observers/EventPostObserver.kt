/*
 * On any boolean event, whatever its value, wraps the lesson content view model in a
 * LocaleUpdateAction and passes it to RemoteConfigManager.update.
 */
package app.main.observers

import com.prinelix.android.screens.activity.main.presentation.MainActivity
import app.remoteconfig.RemoteConfigManager
import app.locale2.LocaleUpdateAction

class EventPostObserver(
    private val activity: MainActivity
) : (Boolean) -> Unit {

    override fun invoke(event: Boolean) {
        val vm = activity.lessonContentViewModel
        val action = LocaleUpdateAction(vm)
        RemoteConfigManager.update(action)
    }
}
