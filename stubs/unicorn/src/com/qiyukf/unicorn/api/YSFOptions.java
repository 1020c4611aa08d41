package com.qiyukf.unicorn.api;

/**
 * Stand-in for the Qiyu Unicorn customer-service SDK, which is not served (the service is not
 * rebuilt): SDK options.
 */
public class YSFOptions {

    public UICustomization uiCustomization;
}
