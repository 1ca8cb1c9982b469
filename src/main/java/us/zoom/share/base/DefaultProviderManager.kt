/*
 * Supplies meeting providers to the share utilities. Each getter returns the provider registered
 * in ShareComponent, or, if none is registered, a default instance that is created once and then
 * reused. The lookup runs on every call, so a provider registered later takes over right away.
 */
package us.zoom.share.base

import us.zoom.proguard.DefaultMeetingAnnotationProvider
import us.zoom.proguard.DefaultMeetingShareProvider
import us.zoom.proguard.DefaultMeetingStatusProvider
import us.zoom.proguard.MeetingAnnotationProvider
import us.zoom.proguard.MeetingShareProvider
import us.zoom.proguard.MeetingStatusProvider
import us.zoom.proguard.ProviderManager

class DefaultProviderManager : ProviderManager {
    /**
     * Built only the first time a getter finds no registered provider; NONE mode means there is no
     * locking around that creation.
     */
    private val defaultMeetingStatusProvider by lazy(LazyThreadSafetyMode.NONE) {
        DefaultMeetingStatusProvider()
    }
    private val defaultMeetingShareProvider by lazy(LazyThreadSafetyMode.NONE) {
        DefaultMeetingShareProvider()
    }
    private val defaultMeetingAnnotationProvider by lazy(LazyThreadSafetyMode.NONE) {
        DefaultMeetingAnnotationProvider()
    }

    override fun getMeetingShareProvider(): MeetingShareProvider {
        return ShareComponent.getMeetingShareProvider() ?: defaultMeetingShareProvider
    }

    override fun getMeetingStatusProvider(): MeetingStatusProvider {
        return ShareComponent.getMeetingStatusProvider() ?: defaultMeetingStatusProvider
    }

    override fun getMeetingAnnotationProvider(): MeetingAnnotationProvider {
        return ShareComponent.getMeetingAnnotationProvider() ?: defaultMeetingAnnotationProvider
    }
}
