/*
 * Handles voicemail filter selection and shared-relationship lookups on top of the PBX module's
 * voicemail service, which may be null. Filter type 16 is tracked only in a local flag, while all
 * other types are read and written through the service. getSupportedFilters decides from feature
 * flags which of the five listed types are available and turns off any that are on but
 * unavailable. getEnabledFilters keeps only the supported types that are switched on.
 * setFilterEnabled calls getEnabledFilters after a disable, so these three methods call into one
 * another, and a disable that leaves nothing enabled turns type 1 on through the service.
 */
package com.belrozo.videobox.sip.server.voicemail

import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.CmmSIPFeatureUtils
import com.belrozo.videobox.sip.server.CmmSIPModuleManager
import com.belrozo.videobox.sip.server.CmmSIPVoiceMailItem
import com.belrozo.videobox.sip.server.CmmVoicemailService
import us.zoom.proguard.InstanceResolver
import us.zoom.proguard.VoiceMailItemBean
import us.zoom.proguard.VoicemailSharedRelationship

/**
 * Convenience entry for PBX voicemail data & filters.
 *
 * - Provides a singleton bridge to [CmmVoicemailService].
 * - Helpers for filters and shared relationship mapping.
 */
class CmmPBXVoicemailManager private constructor() {


    /**
     * Only these five types are checked by getSupportedFilters and disableAllFilters; types 1 and
     * 16 are not listed, so getEnabledFilters never returns them.
     */
    private val filterTypes = listOf(8, 2, 4, 32, 64)

    // Selection state of filter type 16, kept here instead of in the service.
    private var filterSelected = false

    companion object {

        const val TAG = "CmmPBXVoicemailManager"

        /**
         * Lazily creates the singleton once; safe for background + main thread.
         */
        @JvmStatic
        val instance: CmmPBXVoicemailManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CmmPBXVoicemailManager()
        }
    }
    /**
     * Resolved again on every read. When it is null, each method below falls back to null, false,
     * or no action.
     */
    private val voicemailService: CmmVoicemailService?
        get() = (InstanceResolver.resolve(CmmSIPModuleManager.Companion) as CmmSIPModuleManager)
            .getPbxModule(false)?.voicemailService

    fun reset() { }

    fun refresh() { }

    /** Detail by call id. Null if not found. */
    fun getVoicemailDetail(callId: String?): VoiceMailItemBean? =
        voicemailService?.getVoiceMailItemBean(callId)

    fun getVoiceMailItem(callId: String?): CmmSIPVoiceMailItem? =
        voicemailService?.getVoiceMailItemByCallID(callId)

    /** Whether a given filter type is enabled. */
    fun isFilterEnabled(type: Int): Boolean {
        // Type 16 is answered from the local flag and never from the service.
        if (type == 16) return filterSelected
        return voicemailService?.isVoicemailFilterSelected(type) ?: false
    }

    fun isFilterSelected():Boolean{
        return filterSelected
    }

    /**
     * Toggle a filter and make sure we never end up with all filters disabled.
     */
    fun setFilterEnabled(type: Int, enabled: Boolean): Boolean {
        var result: Boolean
        if (type == 16) {
            // Only the local flag changes for type 16, so the result is always true.
            result = true
            filterSelected = enabled
        } else {
            result = voicemailService?.setVoicemailSelectFilterType(type, enabled) ?: false
        }
        // Only a disable can empty the selection. For example, if only 8 is on,
        // setFilterEnabled(8, false) leaves an empty list and type 1 is requested, while the
        // return value still reflects only the call for 8.
        if (!enabled && getEnabledFilters().isEmpty()) {
            // Fall back to filter 1 to avoid an empty selection.
            voicemailService?.setVoicemailSelectFilterType(1, true)
        }
        return result;
    }

    /** Disable all filters. */
    fun disableAllFilters() {
        // Type 16 is not in filterTypes, so this never clears the local flag.
        filterTypes.forEach { t -> if (isFilterEnabled(t)) setFilterEnabled(t, false) }
    }

    /**
     * Return list of filter types that are currently available.
     * If a feature is off, try to disable it. If none is available,
     * enable filter 1.
     */
    fun getSupportedFilters(): List<Int> {
        val supported = mutableListOf<Int>()
        var disabled = false
        filterTypes.forEach { t ->
            val ok = when (t) {
                // Types 2 and 4 share one feature check, 64 needs all three flags, and 8 falls to
                // the else branch and is always supported.
                2, 4 -> CmmSIPFeatureUtils.isFeatureEnabled(68L)

                32 -> CmmSIPCallManager.getInstance().isVoicemailFilterSupported()

                64 -> CmmSIPFeatureUtils.isFeatureEnabled(18L) &&
                        CmmSIPFeatureUtils.isFeatureEnabled(129L) &&
                        CmmSIPFeatureUtils.isFeatureEnabled(130L)

                else -> true
            }
            // Disabling here goes straight to the service, so getSupportedFilters is not re-entered.
            if (!ok && isFilterEnabled(t)) {
                // Unsupported but still on: turn it off.
                voicemailService?.setVoicemailSelectFilterType(t, false)
                disabled = true
            }
            if (ok) supported += t
        }
        // As in setFilterEnabled, a disable that leaves nothing enabled falls back to filter 1.
        if (supported.isEmpty() || (disabled && supported.none(::isFilterEnabled))) {
            setFilterEnabled(1, true)
        }
        return supported
    }

    /** Filters currently enabled (derived from supported set). */
    fun getEnabledFilters(): List<Int> =
        getSupportedFilters().filter(::isFilterEnabled)


    /** Shared relationships mapped from the service's protos. */
    fun getSharedRelationships(): List<VoicemailSharedRelationship>? =
        voicemailService?.voicemailSharedRelationships?.map { VoicemailSharedRelationship.fromProto(it!!) }

    /**
     * Both availability checks return false when the service is missing.
     */
    fun isVoicemailAvailable(): Boolean =
        voicemailService?.hasAllLinesFilterChecked() ?: false

    fun isVoicemailEnabled(): Boolean =
        voicemailService?.hasEnabledLineFilters() ?: false

    /** Whether any enabled filter other than filter 1 is set. */
    fun hasNonDefaultFilter(): Boolean =
        getEnabledFilters().any { it != 1 }

    /** Whether any shared relationship is selected. */
    fun hasSharedVoicemail(): Boolean {
        val list = getSharedRelationships()
        // A null or empty list gives false before any item is checked.
        return !list.isNullOrEmpty() && list.any { it.isSelected() }
    }
}
