/*
 * Intent extra keys shared by screens that pass an email or group.
 */
package com.welnevel.android;

public class Constants {

    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_GROUP = "group";

}
