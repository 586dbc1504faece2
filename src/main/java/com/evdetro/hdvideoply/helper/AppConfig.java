/*
 * Holds process-wide static settings and shared mutable state, read and written directly by any
 * caller without synchronization.
 */
package com.evdetro.hdvideoply.helper;

import com.evdetro.hdvideoply.model.AppItem;

import java.util.ArrayList;

public class AppConfig {

    public static String deviceId;

    public static String selectedValue;

    public static String deviceIdKey = "DEVICE_ID";

    public static String serviceUrl = "http://backend.example/service";

    public static String appId = "YOUR_APP_ID";

    public static ArrayList<AppItem> itemList = new ArrayList<>();

}
