/*
 * Checks request parameters against per-key length, presence and format rules before they are
 * used. One shared instance is reached through the static instance field, which SingletonHelper
 * fills when its class loads. validateParam tests a single key/value pair, while validateParams
 * walks a whole map and stops at the first entry that fails. Keys that match no case pass
 * unchecked in both methods.
 */
package com.zoho.zanalytics;

import android.util.Patterns;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

class Validator {

    public Validator(){
        // the compiled pattern is not kept
        Pattern.compile("[A-z0-9_~`#%&amp;^*(){}\\[\\]+|=\\-.$@?,:'/!\\P{InBasicLatin}\\s]+");
    }

    public static class SingletonHelper{
        public static final Validator instance = new Validator();

        private SingletonHelper(){}
    }

    public static Validator instance = SingletonHelper.instance;

    /**
     * True when no user info is given or its anonymous flag is the string "true"; the comparison
     * is case-sensitive, so "TRUE" yields false.
     */
    public boolean isEnabled(UInfo uinfo){
        return uinfo==null || uinfo.anonymous.equals("true");
    }

    /**
     * The suffix test is case-sensitive: "photo.png" returns true, "photo.PNG" returns false.
     */
    public boolean isImageFile(String fileName){
        return fileName.endsWith(".png") || fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".jpe") || fileName.endsWith(".bmp") || fileName.endsWith(".gif");
    }

    /**
     * The comparison is strict: a 5-character string is shorter than 6 but not shorter than 5.
     */
    public final boolean isShorterThan(String string, int size){
        return string.length() < size;
    }

    /**
     * Each limit is an exclusive upper bound on character count: for "report", 75 * 13 = 975, so a
     * 974-character value passes and a 975-character one fails. Cases that test only length, such
     * as "screenBody", call length() directly and so need a non-null value. Any key without a case
     * keeps valid = true.
     */
    public boolean validateParam(String key,String value){
        boolean valid=true;
        switch (key){
            case "guestmam" :
                // A "guestmam" value must be non-null and match Android's e-mail address pattern
                // in full.
                valid= value != null && Patterns.EMAIL_ADDRESS.matcher(value).matches();
                break;

            case "report":
                valid= value != null && !value.isEmpty() && this.isShorterThan(value, 75 * 13);
                break;

            case "apiBody":
                // The limit is 75 * 13333 = 999975 characters, and an empty body fails.
                valid= !value.isEmpty() && this.isShorterThan(value, 75 * 13333);
                break;

            case "screenBody":
                valid= this.isShorterThan(value, 75 * 1333);
                break;

            case "screenname":
                // Screen names must be 1 to 224 characters long, since 75 * 3 = 225 is exclusive.
                valid= value != null && !value.isEmpty() && this.isShorterThan(value, 75 * 3);
                break;

            case "feedinfo":
                valid= this.isShorterThan(value, 133 * 75);
                break;

            case "sessionBody":
                valid= this.isShorterThan(value, 75 * 1333);
                break;

            case "mam":
                // User ids ("mam") may be empty but must be under 200 characters; setUserId relies
                // on this rule.
                valid= value != null && this.isShorterThan(value, 200);
                break;

            case "eventBody":
                valid= this.isShorterThan(value, 75 * 13333);
                break;

            case "deviceBody":
                valid= this.isShorterThan(value, 75 * 133);
                break;

            case "crashinfo" :
                valid= this.isShorterThan(value, 133 * 75);
                break;

        }
        return  valid;
    }

    /**
     * Entries are visited in HashMap order, so which failing entry ends the loop is not fixed, but
     * any failing entry makes the result false.
     */
    public boolean validateParams(HashMap<String, String> params){
        for(Map.Entry<String, String> eachParam : params.entrySet()){
            String key = eachParam.getKey();
            String value = eachParam.getValue();
            switch (key){
                case "method" :
                    // A method name must be 1 to 9 characters long.
                    if(value == null || value.isEmpty() || !this.isShorterThan(value, 10))
                        return false;
                    break;

                case "event":
                case "eventgroup":
                    if(value == null || value.isEmpty() || !this.isShorterThan(value, 75 * 3))
                        return false;
                    break;

                case "crashinfo" :
                    if(!this.isShorterThan(value, 133 * 75))
                        return false;
                    break;

                case "url":
                    // A null or empty url is accepted; only a non-empty url of 2023 or more
                    // characters fails.
                    if(value != null && !value.isEmpty() && !this.isShorterThan(value, 2023))
                        return false;
                    break;

                // apiid must parse as a signed decimal long: "42" passes, while "4.2", "" or a
                // number outside the long range fails.
                case "apiid":
                    boolean isNumeric = false;
                    if(value == null || value.isEmpty())
                        return false;
                    else{
                        try{
                            Long aLong = Long.valueOf(value);
                            isNumeric = true;
                        }catch (Exception e){
                            // not a number
                        }
                        if(!isNumeric)
                            return false;
                    }
                    break;
            }
        }
        return true;
    }
}
