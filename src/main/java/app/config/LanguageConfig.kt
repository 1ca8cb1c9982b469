/*
 * Holds language settings read from JSON by Gson under the keys given; private setters keep code
 * outside the class from assigning them.
 */
package app.config

import com.google.gson.annotations.SerializedName

class LanguageConfig {
    @SerializedName("isChangeLanguageAvailable")
    var changeLanguageAvailable: Boolean? = null
        private set

    @SerializedName("defaultLanguage")
    var defaultLanguage: String? = null
        private set

    @SerializedName("versions")
    var versions: List<String>? = null
        private set
}
