package com.zoho.apptics.core.device;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One row of the AppticsDeviceInfo table: what this install reports about the device and app, and
 * the ids the server assigned when the device was registered (-1 or empty until then).
 */
public final class AppticsDeviceInfo {

    public AppticsDeviceInfo(final String uuid, final String model, final String deviceType, final String appVersionName, final String appVersionCode, final String serviceProvider, final String timeZone, final String ram, final String rom, final String osVersion, final String screenWidth, final String screenHeight, final String appticsAppVersionId, final String appticsAppReleaseVersionId, final String appticsPlatformId, final String appticsFrameworkId, final String appticsAaid, final String appticsApid, final String appticsMapId, final String appticsRsaKey) {
        this.uuid = uuid;
        this.model = model;
        this.deviceType = deviceType;
        this.appVersionName = appVersionName;
        this.appVersionCode = appVersionCode;
        this.serviceProvider = serviceProvider;
        this.timeZone = timeZone;
        this.ram = ram;
        this.rom = rom;
        this.osVersion = osVersion;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.appticsAppVersionId = appticsAppVersionId;
        this.appticsAppReleaseVersionId = appticsAppReleaseVersionId;
        this.appticsPlatformId = appticsPlatformId;
        this.appticsFrameworkId = appticsFrameworkId;
        this.appticsAaid = appticsAaid;
        this.appticsApid = appticsApid;
        this.appticsMapId = appticsMapId;
        this.appticsRsaKey = appticsRsaKey;
    }

    private final String uuid;
    public String getUuid() { return this.uuid; }

    private final String model;
    public String getModel() { return this.model; }

    private final String deviceType;
    public String getDeviceType() { return this.deviceType; }

    private final String appVersionName;
    public String getAppVersionName() { return this.appVersionName; }

    private final String appVersionCode;
    public String getAppVersionCode() { return this.appVersionCode; }

    private final String serviceProvider;
    public String getServiceProvider() { return this.serviceProvider; }

    private final String timeZone;
    public String getTimeZone() { return this.timeZone; }

    private final String ram;
    public String getRam() { return this.ram; }

    private final String rom;
    public String getRom() { return this.rom; }

    private final String osVersion;
    public String getOsVersion() { return this.osVersion; }

    private final String screenWidth;
    public String getScreenWidth() { return this.screenWidth; }

    private final String screenHeight;
    public String getScreenHeight() { return this.screenHeight; }

    private final String appticsAppVersionId;
    public String getAppticsAppVersionId() { return this.appticsAppVersionId; }

    private final String appticsAppReleaseVersionId;
    public String getAppticsAppReleaseVersionId() { return this.appticsAppReleaseVersionId; }

    private final String appticsPlatformId;
    public String getAppticsPlatformId() { return this.appticsPlatformId; }

    private final String appticsFrameworkId;
    public String getAppticsFrameworkId() { return this.appticsFrameworkId; }

    private final String appticsAaid;
    public String getAppticsAaid() { return this.appticsAaid; }

    private final String appticsApid;
    public String getAppticsApid() { return this.appticsApid; }

    private final String appticsMapId;
    public String getAppticsMapId() { return this.appticsMapId; }

    private final String appticsRsaKey;
    public String getAppticsRsaKey() { return this.appticsRsaKey; }

    private boolean isDirty = false;
    public boolean isDirty() { return this.isDirty; }
    public void setDirty(final boolean isDirty) { this.isDirty = isDirty; }

    private boolean isAnonDirty = false;
    public boolean isAnonDirty() { return this.isAnonDirty; }
    public void setAnonDirty(final boolean isAnonDirty) { this.isAnonDirty = isAnonDirty; }

    private boolean isValid = false;
    public boolean isValid() { return this.isValid; }
    public void setValid(final boolean isValid) { this.isValid = isValid; }

    private long deviceTypeId = -1L;
    public long getDeviceTypeId() { return this.deviceTypeId; }
    public void setDeviceTypeId(final long deviceTypeId) { this.deviceTypeId = deviceTypeId; }

    private long timeZoneId = -1L;
    public long getTimeZoneId() { return this.timeZoneId; }
    public void setTimeZoneId(final long timeZoneId) { this.timeZoneId = timeZoneId; }

    private long modelId = -1L;
    public long getModelId() { return this.modelId; }
    public void setModelId(final long modelId) { this.modelId = modelId; }

    private String deviceId = "";
    public String getDeviceId() { return this.deviceId; }
    public void setDeviceId(final String deviceId) { this.deviceId = deviceId; }

    private String anonymousId = "";
    public String getAnonymousId() { return this.anonymousId; }
    public void setAnonymousId(final String anonymousId) { this.anonymousId = anonymousId; }

    private long osVersionId = -1L;
    public long getOsVersionId() { return this.osVersionId; }
    public void setOsVersionId(final long osVersionId) { this.osVersionId = osVersionId; }

    private long flagTime = 0L;
    public long getFlagTime() { return this.flagTime; }
    public void setFlagTime(final long flagTime) { this.flagTime = flagTime; }

    private String os = "android";
    public String getOs() { return this.os; }
    public void setOs(final String os) { this.os = os; }

    private int rowId = 0;
    public int getRowId() { return this.rowId; }
    public void setRowId(final int rowId) { this.rowId = rowId; }

    /** Equal when they describe the same device and app (the constructor's values). */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppticsDeviceInfo)) return false;
        return Arrays.equals(describing(), ((AppticsDeviceInfo) other).describing());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(describing());
    }

    private String[] describing() {
        return new String[]{uuid, model, deviceType, appVersionName, appVersionCode, serviceProvider, timeZone, ram, rom,
                osVersion, screenWidth, screenHeight, appticsAppVersionId, appticsAppReleaseVersionId, appticsPlatformId,
                appticsFrameworkId, appticsAaid, appticsApid, appticsMapId, appticsRsaKey};
    }

    /**
     * The ids that tell the server which device, model, OS version, device type and time zone a
     * payload comes from. Null until registration has filled every id, so nothing is sent for an
     * unregistered device.
     */
    public JSONObject asMetaJson() {
        if (modelId == -1L || osVersionId == -1L || deviceTypeId == -1L || timeZoneId == -1L) {
            return null;
        }
        try {
            JSONObject meta = new JSONObject();
            meta.put("modelid", modelId);
            meta.put("osversionid", osVersionId);
            meta.put("devicetypeid", deviceTypeId);
            meta.put("timezoneid", timeZoneId);
            meta.put("appversionid", appticsAppVersionId);
            meta.put("appreleaseversionid", appticsAppReleaseVersionId);
            meta.put("platformid", appticsPlatformId);
            meta.put("frameworkid", appticsFrameworkId);
            meta.put("aaid", appticsAaid);
            meta.put("serviceprovider", serviceProvider);
            meta.put("networktype", deviceType);
            return meta;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The device description sent when the device registers.
     */
    public JSONObject getDeviceRegistrationBodyJson() throws JSONException {
        JSONObject body = new JSONObject();
        body.put("uuid", uuid);
        body.put("model", model);
        body.put("devicetype", deviceType);
        body.put("appversionname", appVersionName);
        body.put("appversioncode", appVersionCode);
        body.put("serviceprovider", serviceProvider);
        body.put("timezone", timeZone);
        body.put("ram", ram);
        body.put("rom", rom);
        body.put("osversion", osVersion);
        body.put("screenwidth", screenWidth);
        body.put("screenheight", screenHeight);
        body.put("os", os);
        return body;
    }

    /**
     * Takes the ids the server returned for this device. The device is then no longer dirty;
     * the anonymous id is only marked synced as well when anonSynced is true.
     */
    public void updateDeviceWithDeviceRegisterResponse(JSONObject response, boolean anonSynced) {
        if (response == null) return;
        JSONObject data = response.optJSONObject("data");
        if (data == null) data = response;
        modelId = data.optLong("modelid", modelId);
        osVersionId = data.optLong("osversionid", osVersionId);
        deviceTypeId = data.optLong("devicetypeid", deviceTypeId);
        timeZoneId = data.optLong("timezoneid", timeZoneId);
        deviceId = data.optString("deviceid", deviceId);
        anonymousId = data.optString("anondeviceid", anonymousId);
        isDirty = false;
        if (anonSynced) {
            isAnonDirty = false;
        }
    }
}
