package com.prinelix.android.ui.common.widjets.videoProgressBar

/**
 * 视频进度条上的一个时间段，含起止位置与名称。
 */
data class Segment(val start: Int, val end: Int, val name: String = "")
