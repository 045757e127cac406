/*
 * City record whose two extra getters return inherited fields. JSONField(serialize = false) keeps
 * fastjson from writing them as extra properties.
 */
package com.obraren.database.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.obraren.weather.model.bean.CityInfoBean;

/**
 * 城市表中的一条记录
 */
public class CityInfo extends CityInfoBean {

    @JSONField(serialize = false)
    public String getCityCode() {
        return citycode;
    }

    @JSONField(serialize = false)
    public String getDistrict_cn() {
        return districtcn;
    }
}
