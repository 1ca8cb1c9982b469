package app.startup

import android.content.Context
import provider.InstanceProvider

/**
 * Startup initializer that returns the InstanceProvider built from this context.
 */
class ContextInitializer (val context: Context) :() -> (Any) {
  override fun invoke() = InstanceProvider.create( context, 0)
}
