/*
 * Plain warning record with a code and a description, both public strings.
 */
package com.obraren.tools.bean;

/**
 * 天气预警
 */
public class WEarlyWarningBean {
    public String code;
    public String description;
}
