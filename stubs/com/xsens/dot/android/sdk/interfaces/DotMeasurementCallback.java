// Stand-in for the vendor sensor SDK (a device): not the vendor's code, written from its callers
// in this project (the overrides in PatientMainActivityFragment).
package com.xsens.dot.android.sdk.interfaces;

/**
 * Answers to heading-reset and rotation requests. The project never makes such a request, so the
 * stand-in never calls these.
 */
public interface DotMeasurementCallback {
    void onDotHeadingChanged(String address, int status, int targetHeading);

    void onDotRotLocalRead(String address, float[] list);
}
