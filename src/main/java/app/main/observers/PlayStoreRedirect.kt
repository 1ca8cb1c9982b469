/*
 * Handles the rate button of the rating dialog by opening the store page for the app's own package
 * name. It tries the market scheme first, and if no activity can handle that, it uses the web
 * address instead.
 */
package app.main.observers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.prinelix.android.screens.activity.main.presentation.MainActivity
import rating.RateAppDialog

class PlayStoreRedirect(
    private val activity: MainActivity
  ) : RateAppDialog.Listener {

  override fun onRateClicked() {
    try {
      activity.startActivity(
          Intent(
              Intent.ACTION_VIEW,
              Uri.parse("market://details?id=" + activity.packageName)
          )
      )
    } catch (e: ActivityNotFoundException) {
      // No store app installed, so open the store page in a browser
      activity.startActivity(
          Intent(
              Intent.ACTION_VIEW,
              Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
          )
      )
    }
  }
}
