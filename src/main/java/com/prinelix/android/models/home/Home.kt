/*
 * Groups bundle reminders, courses and promo banners into one parcelable value, with each kept as
 * a list.
 */
package com.prinelix.android.models.home

import android.os.Parcelable
import com.prinelix.android.models.course.Course
import kotlinx.parcelize.Parcelize

@Parcelize
data class Home(
    val bundleReminders: List<BundleReminder>,
    val courses: List<Course>,
    val promoBanners: List<PromoBanner>,
) : Parcelable
