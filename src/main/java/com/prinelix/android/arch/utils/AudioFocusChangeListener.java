/*
 * Turns AudioManager focus callbacks into writes of the isFocusDelayed and resumeOnFocusGain flags
 * of a shared AudioFocusUtil, made under that object's lock; focus changes other than gain, loss
 * and transient loss leave both flags untouched.
 */
package com.prinelix.android.arch.utils;

import android.media.AudioManager;

public final class AudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {

    public final AudioFocusUtil focusUtil;

    public AudioFocusChangeListener(AudioFocusUtil focusUtil) {
        this.focusUtil = focusUtil;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioFocusUtil util = focusUtil;
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN -> {
                // Skips the locked write when both flags are already false, since clearing them
                // again would change nothing.
                if (!util.isFocusDelayed && !util.resumeOnFocusGain) break;
                synchronized (util.lock) {
                    util.isFocusDelayed = false;
                    util.resumeOnFocusGain = false;
                }
                break;
            }
            case AudioManager.AUDIOFOCUS_LOSS -> {
                synchronized (util.lock) {
                    util.resumeOnFocusGain = false;
                    util.isFocusDelayed = false;
                }
                break;
            }
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                synchronized (util.lock) {
                    // Stores the current isVideoPlaying value as resumeOnFocusGain, so that flag
                    // is true only if video was playing at the moment of transient loss.
                    util.resumeOnFocusGain = (Boolean) util.isVideoPlaying.getValue();
                    util.isFocusDelayed = false;
                }
                break;
            }
        }
    }
}
