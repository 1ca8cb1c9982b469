/*
 * Requests review info from Play, then launches the in-app review flow over the given activity.
 * The callback runs once in either case: after the flow completes, or right away when the info
 * request fails, so callers can always continue.
 */
package com.prinelix.android.arch.utils

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

object InAppReviewHelper {
    fun requestReview(activity: Activity, callback: () -> Unit) {
        val context = activity.applicationContext ?: activity
        val manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener {
                    callback()
                }
            } else {
                callback()
            }
        }
    }
}
