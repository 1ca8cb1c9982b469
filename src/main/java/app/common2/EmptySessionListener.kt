package app.common2

import s3.h_2

/**
 * Both callbacks do nothing. Subclasses override only the one they need.
 */
open class EmptySessionListener : h_2.d_2 {

    override fun c(session: h_2) {}

    override fun e(session: h_2) {}
}
