/*
 * Creates a plain TextView for the given Context.
 */
package com.belrozo.videobox.billing

import android.content.Context
import android.widget.TextView

internal object TextViewFactory : Function1<Context, TextView> {
    override fun invoke(c: Context) = TextView(c)
}
