package com.qiyukf.unicorn.api;

import java.io.Serializable;

/**
 * Stand-in for the Qiyu Unicorn customer-service SDK, which is not served (the service is not
 * rebuilt): where a service chat was opened from.
 */
public class ConsultSource implements Serializable {

    public final String uri;
    public final String title;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
    }
}
