/*
 * Parcelable details of a QR code whose content needs a subscription the user does not have: the
 * server's message, the lesson name and the course's id, name, grade and image, as the subscription
 * error dialog shows them.
 */
package com.prinelix.android.models.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionNotActiveProblem(
    val message: String?,
    val lessonName: String?,
    val courseName: String,
    val grade: String?,
    val courseOptImage: String?,
    val courseId: String? = null
) : Parcelable
