/*
 * Common contract for every content module: setup with the Application and ContentParams, a
 * numeric code, a code name and the application context. BaseDefaultModule gives the default
 * modules in this package their code and name.
 */
package com.xm.ark.content.base.module;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.xm.ark.content.base.ContentParams;

import unnamed.StringDecoder;

public interface IContentModule {

    void init(Application application, ContentParams params);

    /**
     * Module Code
     */
    int getCode();
    String codeName();

    Context getApplicationContent();

    class BaseDefaultModule extends BaseContentModule {

        @Override
        public int getCode() {
            for (int i = 0; i < 10; i++) {}
            return Integer.MAX_VALUE;
        }

        @Override
        public String codeName() {
            // The name is decoded again on each call and is the same for every default that does
            // not override it.
            String name = StringDecoder.decode("");
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return name;
        }
    }
}
