package com.qiyukf.unicorn.api;

/**
 * Stand-in for the Qiyu Unicorn customer-service SDK, which is not served (the service is not
 * rebuilt): the member shown to the service staff.
 */
public class YSFUserInfo {

    public String userId;
    /** A JSON array of {key, value, label} entries. */
    public String data;
}
