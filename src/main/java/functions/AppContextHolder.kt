package functions

import android.content.Context
import com.prinelix.android.UULAApp

/**
 * The application context for code that has none at hand. It is there from UULAApp.onCreate on;
 * reading it earlier throws NullPointerException.
 */
object AppContextHolder {
    val context: Context
        get() = UULAApp.application!!.applicationContext
}
