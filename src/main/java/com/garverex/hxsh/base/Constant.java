package com.garverex.hxsh.base;

public class Constant {
    /**
     * Submit token from token/getToken, stored by TokenPresenter and sent with every write.
     */
    public static String SUBMITTOKEN = "";
    /**
     * This device's id, set by MyApplication at start and sent at login and by compareUuid.
     */
    public static String UUID = "";
}
