/*
 * Both fields are mutable; the text-only constructor leaves anim at NONE, and the two-argument one
 * sets text first, then anim.
 */
package com.obraren.weather.model.bean;

import com.obraren.weather.viewmodel.VoiceViewModel;

/**
 * 播报的一段文字，带播报时配合的动画类型
 */
public class PairBean {
    public String text;
    public VoiceViewModel.AnimType anim = VoiceViewModel.AnimType.NONE;

    public PairBean(String text) {
        this.text = text;
    }

    public PairBean(VoiceViewModel.AnimType anim, String text) {
        this(text);
        this.anim = anim;
    }
}
