package com.prinelix.android.ui.common.widjets.rive

import android.content.Context

import androidx.annotation.RawRes

import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit

/**
 * Implements Function1, so an instance can be passed directly as AndroidView's factory. It builds
 * a fully set-up Rive view for a Context.
 */
class RiveAnimationViewFactory(
    @param:RawRes private val resourceId: Int,
    private val fit: Fit,
    private val alignment: Alignment,
    private val touchPassThrough: Boolean,
    private val configure: app.rive.runtime.kotlin.RiveAnimationView.() -> Unit
) : Function1<Context, app.rive.runtime.kotlin.RiveAnimationView> {

    override fun invoke(
        context: Context
    ): app.rive.runtime.kotlin.RiveAnimationView {
        // Loads the resource with fit and alignment and sets touch pass-through. The caller's
        // configure block runs last, so it can override those settings.
        return app.rive.runtime.kotlin.RiveAnimationView(context).apply {
            setRiveResource(
                resid = resourceId,
                fit = fit,
                alignment = alignment
            )
            setTouchPassThrough(touchPassThrough)
            configure()
        }
    }
}
