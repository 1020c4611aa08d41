package com.garverex.hxsh.bean.other;

/**
 * Event: the device id is known, so the login device can be compared.
 */
public class UuidBean {
}
