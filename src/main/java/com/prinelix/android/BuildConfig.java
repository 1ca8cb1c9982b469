package com.prinelix.android;

public final class BuildConfig {
}
