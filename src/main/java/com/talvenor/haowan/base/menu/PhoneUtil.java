/*
 * Reads the SIM's line number from TelephonyManager and turns any exception into an empty string.
 */
package com.talvenor.haowan.base.menu;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneUtil
{
    /**
     * The SIM's phone number; "" when it can't be read (no permission, no SIM or a null context).
     */
    public static String getPhoneNumber(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm.getLine1Number();
            // getLine1Number gives null when the number is unknown.
            return number == null ? "" : number;
        } catch (Exception e) {
            return "";
        }
    }
}
