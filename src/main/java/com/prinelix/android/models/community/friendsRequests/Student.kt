/*
 * Student shown in friendship requests, made Parcelable through @Parcelize so it can travel in
 * Android Bundles and Intents.
 */
package com.prinelix.android.models.community.friendsRequests

import android.os.Parcelable

import com.prinelix.android.models.Grade
import com.prinelix.android.models.avatars.Avatar

import kotlinx.parcelize.Parcelize

@Parcelize
data class Student(
    val id: String,
    val grade: Grade,
    val fullName: String,
    val avatar: Avatar
): Parcelable
