/*
 * Shared parcelable type that every story media class below implements.
 */
package com.prinelix.android.models.story

import android.os.Parcelable

interface StoryMediaData : Parcelable
