/*
 * Sealed Parcelable marker; every implementation must share this module and package.
 */
package com.prinelix.android.models.lesson

import android.os.Parcelable

interface IContentProgress : Parcelable
