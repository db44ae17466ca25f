// Stand-in for the vendor sensor SDK (a device): not the vendor's code, written from its callers
// in this project (PatientMainActivityFragment.initXsensDotSdk).
package com.xsens.dot.android.sdk;

/** SDK-wide settings. */
public final class DotSdk {
    private static boolean sDebugEnabled = false;

    private DotSdk() {
    }

    /**
     * Fixed text, where the vendor SDK gives its own version string.
     */
    public static String getSdkVersion() {
        return "stand-in";
    }

    /** With debug on, the simulated sensors log their connection changes. */
    public static void setDebugEnabled(boolean enabled) {
        sDebugEnabled = enabled;
    }

    public static boolean isDebugEnabled() {
        return sDebugEnabled;
    }

    /**
     * The project turns reconnection off, which is how the stand-in always behaves: a dropped
     * sensor stays disconnected until it is connected again.
     */
    public static void setReconnectEnabled(boolean enabled) {
    }
}
