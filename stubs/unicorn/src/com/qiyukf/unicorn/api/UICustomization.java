package com.qiyukf.unicorn.api;

/**
 * Stand-in for the Qiyu Unicorn customer-service SDK, which is not served (the service is not
 * rebuilt): look settings of the chat screen.
 */
public class UICustomization {

    /** URL of the member's avatar. */
    public String rightAvatar;
}
