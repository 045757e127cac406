package com.obraren.weather.model.bean;

/**
 * 播报的一段文字
 */
public class PairBean {
    public String text;

    public PairBean(String text) {
        this.text = text;
    }
}
