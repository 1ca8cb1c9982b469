package app.feature

/**
 * State of a feature flag (see app.flags.FeatureFlags).
 */
enum class FeatureState {
    ENABLED
}
