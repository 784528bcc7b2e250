package com.gs.core.device;

import com.gs.common.client.ApiClient;

/**
 * GsDevStateManager
 *   获取当前是否插入某个设备, 包含 3.5mm 耳机/typec耳机/typec otg /hdmi out/safe monitoring
 *
 */
public class GsDevStateManager {
    public static final String API = "GsDevStateManager";

    private static final GsDevStateManager INSTANCE = new GsDevStateManager();

    public interface IGsDevStateManager {
        boolean isDeviceConnected(String device);

        void reboot();
    }

    private static IGsDevStateManager api() {
        return (IGsDevStateManager) ApiClient.getInstance().getApi(API);
    }

    /***
     *   safe monitoring device name
     */
    public static final String NAME_SENSOR_MONITORING = "sensor_monitoring";
    /***
     *   earphone device name
     */
    public static final String NAME_EARPHONE = "earphone";
    /***
     *  usb headset device name
     */
    public static final String NAME_USB_HEADSET = "usb_headset";
    /***
     *   hdmi out device name
     */
    public static final String NAME_HDMI = "hdmi";
    /***
     *   hdmi in device name
     */
    public static final String NAME_HDMI_IN = "hdmi_in";
    /***
     *   ehs device name
     */
    public static final String NAME_EHS = "ehs";
    /***
     *   safe monitoring type: run fast motion
     */
    public static final int SENSOR_MONITORING_TYPE_RUN = 1;
    /**
     * Safe monitoring type codes run from 1 to 4; RUN is 1, and a new type needs its own distinct
     * code.
     */
    public static final int SENSOR_MONITORING_TYPE_TILT = 2;
    public static final int SENSOR_MONITORING_TYPE_NOMOVE = 3;

    public static final int SENSOR_MONITORING_TYPE_PANIC = 4;

    /**
     * Broadcast action sent when the safe monitoring state changes; receivers register for this
     * exact string.
     */
    public static final String SAFE_MONITORING_STATE_CHANGED_ACTION
            = "android.sensor.monitoring.STATE_CHANGED";

    /**
     * Shared manager, obtained through this method rather than a constructor.
     */
    public static GsDevStateManager instance() {
        return INSTANCE;
    }
    /**
     * check device is connected or disconnected
     *
     * @param device     one of the string of  {@link #NAME_EARPHONE}, {@link #NAME_USB_HEADSET}
     *                   , {@link #NAME_HDMI}, {@link #NAME_HDMI_IN}, {@link #NAME_SENSOR_MONITORING}
     * @return true if the device is connected
     */
    public boolean isDeviceConnected(String device) {
        return api().isDeviceConnected(device);
    }

    public void reboot() {
        api().reboot();
    }
}
