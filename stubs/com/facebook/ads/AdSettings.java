// Stand-in for the ad SDK's class of this name: an ad service is not rebuilt here. Called members only.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public class AdSettings {
    static final Set<String> testDevices = new HashSet<String>();

    public static void addTestDevice(String deviceId) {
        testDevices.add(deviceId);
    }
}
