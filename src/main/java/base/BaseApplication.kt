package base

import android.app.Application

/** The Application that UULAApp extends; it adds nothing of its own. */
open class BaseApplication : Application()
