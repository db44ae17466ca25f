// Stand-in for the vendor sensor SDK (a device): not the vendor's code, written from its callers
// in this project (a parameter type of DotDeviceCallback.onDotGetFilterProfileInfo).
package com.xsens.dot.android.sdk.models;

/** A sensor filter profile. The project only names the type; no member of it is read. */
public class FilterProfileInfo {
}
