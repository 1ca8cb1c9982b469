/*
 * Base for call push strategies that must bring up the main board on demand.
 * initMainBoardInStrategy posts a runnable to the main looper. The runnable binds the main thread
 * to the main CPU, traces the result, initializes MainBoardInitializer with the app context, and
 * marks CmmSIPCallManager as initialized from a push.
 */
package com.belrozo.videobox.push.strategy;

import android.os.Handler;
import android.os.Looper;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;

import us.zoom.proguard.CpuAffinityUtils;
import us.zoom.proguard.MainBoardInitializer;
import us.zoom.proguard.PhonePushTracer;

abstract class ZMPushCallStrategy extends ZMPushBaseStrategy {
    /**
     * Read and written only inside the main-thread runnable, so queued posts run in order and only
     * the first one initializes. It is per instance, so a separate strategy instance would run the
     * initialization again.
     */
    protected boolean isInit = false;

    public void initMainBoardInStrategy() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!isInit) {
                    // This is the main thread's id, because the runnable runs on the main looper.
                    int myTid = android.os.Process.myTid();
                    String bindCpuResultStr = String.format("bind thread %d to mian cpu, result : %d", myTid, CpuAffinityUtils.INSTANCE.bindThreadToMainCpu(myTid));
                    PhonePushTracer.getInstance().trace(-1, "ZMPushCallStrategy", "initMainBoardInStrategy", bindCpuResultStr);

                    MainBoardInitializer mainboard = MainBoardInitializer.getInstance();
                    mainboard.initialize(VideoBoxApplication.getNonNullAppContext());
                    CmmSIPCallManager.getInstance().setInitFromPush(true);
                    // Set only after initialization returns, so an exception from initialize
                    // leaves it false and the next post tries again.
                    isInit = true;
                }
            }
        });
    }
}
