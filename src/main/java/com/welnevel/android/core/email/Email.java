/*
 * Plain serializable record of one inbox message, so EmailFragment can put it in an Intent extra
 * for ReadActivity.
 */
package com.welnevel.android.core.email;

import com.welnevel.android.core.group.Group;
import com.welnevel.android.user.User;

import java.io.Serializable;
import java.util.Date;

public class Email implements Serializable {

    public boolean isNew;
    public User user;
    public Group group;
    public Date date;
    public String subject;
    public String message;

}
