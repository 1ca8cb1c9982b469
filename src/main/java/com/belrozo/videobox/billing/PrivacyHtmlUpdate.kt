/*
 * Renders the privacyHtml markup into a TextView with clickable links and the primary text colour.
 */
package com.belrozo.videobox.billing

import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import us.zoom.videomeetings.R

internal class PrivacyHtmlUpdate(private val privacyHtml: String) :
    Function1<TextView, Unit> {
    override fun invoke(text: TextView) {
        text.text = Html.fromHtml(privacyHtml, 63)
        // Without LinkMovementMethod the spans from fromHtml would display but not respond to
        // taps.
        text.movementMethod = LinkMovementMethod.getInstance()
        text.setTextColor(text.resources.getColor(R.color.zm_v2_txt_primary))
    }
}
