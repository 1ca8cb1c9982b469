/*
 * Declares an empty type with no members or behavior.
 */
package com.prinelix.android.arch.utils.ext

class DrmMediaItem
