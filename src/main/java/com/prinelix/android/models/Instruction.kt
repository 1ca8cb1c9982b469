/*
 * A Parcelable instruction with a required id and title; status has no default and must always be
 * passed, possibly as null, while the other fields default to null.
 */
package com.prinelix.android.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Instruction(
    val id: String,
    val title: String,
    val description: String? = null,
    val status: InstructionStatus?,
    val imageUrl: String? = null,
    val steps: List<String>? = null,
    val streamManifestMobile: StreamManifest ? = null,
    val streamManifestWideScreen: StreamManifest ? = null,
    ) : Parcelable
