/*
 * Serializable holder for a user's avatar number and name.
 */
package com.welnevel.android.user;

import java.io.Serializable;

public class User implements Serializable {

    public int avatar;
    public String name;
}
