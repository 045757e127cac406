/*
 * Holder for one platform's credentials and identifiers: public mutable string fields with no
 * checks.
 */
package com.xm.ark.content.base.model;

/**
 * 一个平台的 key
 */
public class ContentPlatformKey {
    public String platform;
    public String platformType;
    public String appId;
    public String appKey;
    public String appPartner;
    public String appWebKey;
    public String appSecureKey;
}
