package app.startup

import android.content.Context
import me.leolin.shortcutbadger.ShortcutBadger

/**
 * Clears the launcher badge for this context (a count of 0); invoke returns whether the launcher
 * took it.
 */
class ContextInitializer (val context: Context) :() -> (Any) {
  override fun invoke() = ShortcutBadger.applyCount( context, 0)
}
