/*
 * One day's entry in the 40-day list. Its date is matched as a whole string when a calendar day is
 * selected.
 */
package com.obraren.tools.bean;

/**
 * 40天预报中的一天
 */
public class W40SubResponseBean {
    public String date;
}
