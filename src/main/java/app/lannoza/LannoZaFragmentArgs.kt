/*
 * Navigation arguments for the LannoZa screen holding one optional id; equality, hash and string
 * form depend only on that id, and fromBundle rebuilds it from a Bundle.
 */
package app.lannoza

import android.os.Bundle
import androidx.navigation.NavArgs

class LannoZaFragmentArgs(
    val lannoZaId: String? = null
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LannoZaFragmentArgs) return false
        if (lannoZaId != other.lannoZaId) return false
        return true
    }

    override fun hashCode(): Int =
        lannoZaId?.hashCode() ?: 0

    override fun toString(): String =
        "LannoZaFragmentArgs(lannoZaId=$lannoZaId)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LannoZaFragmentArgs {
            bundle.setClassLoader(LannoZaFragmentArgs::class.java.classLoader)
            val lannoZaId: String?
            lannoZaId = if (bundle.containsKey("study_guide_id")) {
                bundle.getString("study_guide_id")
            } else {
                null
            }

            return LannoZaFragmentArgs(
                lannoZaId = lannoZaId
            )
        }
    }
}
