/*
 * Adds nothing to MurphyNewsHolder; it passes both arguments up, so it behaves the same but is a
 * separate type.
 */
package com.obraren.weather.holder;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * 列表底部的资讯卡片，样式2（本版本的列表不放它）
 */
public class MurphyNewsHolder2 extends MurphyNewsHolder {

    public MurphyNewsHolder2(View itemView, FragmentManager fragmentManager) {
        super(itemView, fragmentManager);
    }
}
