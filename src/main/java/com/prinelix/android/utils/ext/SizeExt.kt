package com.prinelix.android.utils.ext

import com.prinelix.android.graphQL.type.OptimizedImageSize

/**
 * Picks the smallest image-size bucket at least as large as the pixel value. For example, 300
 * gives _384, 64 gives _64, and zero or negative values also give _64. Anything above 1920 maps to
 * UNKNOWN__.
 */
fun Int.toOptimizedImageSize() = when {
    this <= 64 -> OptimizedImageSize._64
    this <= 128 -> OptimizedImageSize._128
    this <= 256 -> OptimizedImageSize._256
    this <= 384 -> OptimizedImageSize._384
    this <= 640 -> OptimizedImageSize._640
    this <= 750 -> OptimizedImageSize._750
    this <= 828 -> OptimizedImageSize._828
    this <= 1080 -> OptimizedImageSize._1080
    this <= 1200 -> OptimizedImageSize._1200
    this <= 1920 -> OptimizedImageSize._1920
    else -> OptimizedImageSize.UNKNOWN__
}
