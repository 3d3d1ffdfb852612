package com.zoho.apptics.core;

/**
 * Every value is a String, including counts and flags such as "4" and "true". Anything numeric or
 * boolean must be parsed by whoever reads it. All but the server URL are fixed.
 */
public class AppticsResourceProcessor {

 public String getConfigVersion(){ return "1"; }

 /**
  * The SDK's server, without a trailing "/". It comes from the system property "apptics.url",
  * else "backend.url" (the app's backend setting, read by unnamed.ServerConfig), else the stub
  * server's default address on this machine.
  */
 public String getServerUrl(){
  String url = System.getProperty("apptics.url", System.getProperty("backend.url", "http://127.0.0.1:8089"));
  return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
 }

 public String getPlatformId(){ return "1"; }

 public String getPrimaryAppId(){ return "YOUR_PRIMARY_APP_ID"; }

 public String getSecondaryAppId(){ return "YOUR_SECONDARY_APP_ID"; }

 public  String getTertiaryAppId(){ return "YOUR_TERTIARY_APP_ID"; }

 public  String getQuaternaryAppId(){ return "YOUR_QUATERNARY_APP_ID"; }

 public  String getFlagCount(){ return "4"; }

 public  String getFlagOne(){ return "1"; }

 public  String getSdkVersionCode() {  return "5864"; }

 public  String getPackageName() { return "com.zoho.backstage"; }

 public  String getMerchantId(){ return "YOUR_MERCHANT_ID"; }

 /**
  * This is a single base64 string with no line breaks. It must stay intact when edited.
  */
 public  String getPublicKey(){ return "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAify3WUwmIBRbBCfld01mOGSORDopBZJRFMCCe9+uq3r7doBG6vI/sFkimyWu39bhCeWYk7dwF7EdTCasaxUIdFUQTP1o4nSWFfzfzKnMl21hBYUwtCTLSLTyE8W9290rSg4MlTRMZD2xUCOw2RDVTEYwvuriXWJE9NyVESs5ObscLltbzzPcaIzwWEsHr1noESrYAicf64inP4zY2s1dwWjkQRmqYdDr+iGmImtiVivkjt+FHCMjFjHmOpGD2VLfAq5maueBE7r6eRv7s6ZW83QpZNCM6u5TWiHFs6K/TJut1cwkvOeKmky+8eVNqLUjA+rdJoNb9SaAOpQWG/iDuQIDAQAB"; }

 public  String getSenderId(){  return "YOUR_SENDER_ID"; }

 public  String getSecretKey(){  return "YOUR_SECRET_KEY";
 }

 public  String getTrackingEnabled(){  return "true";}

 /** "1" when tracking is on by default (getTrackingEnabled), else "0". */
 public String majorCode(){ return "true".equals(getTrackingEnabled()) ? "1" : "0"; }

 /** "1" when the default tracking leaves out personal data, else "0": this project keeps it. */
 public String minorCode(){ return "0"; }

 public String getDebugFlag(){  return "false";}

 public  String getProjectNumber(){  return "YOUR_PROJECT_NUMBER"; }

}
