/*
 * Stateless factory that returns a new TextView for the given Context on every call.
 */
package com.belrozo.videobox.billing

import android.content.Context
import android.widget.TextView

object SubscriptionDetailTextViewFactory : (Context) -> TextView {
    override fun invoke(context: Context): TextView {
        return TextView(context)
    }

}
