/*
 * Stand-in for the native-ad SDK's ad base type. It carries nothing: no ad is ever served.
 */
package com.startapp.android.publish.adsCommon;

public class Ad {
}
