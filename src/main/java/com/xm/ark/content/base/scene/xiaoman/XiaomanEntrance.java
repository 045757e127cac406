/*
 * Declares the contract for loading one or several XiaomanEntranceMaterial items through success
 * and error callbacks. It also reports show and click statistics, either in general or for a
 * single material. FunctionXiaomanEntrance implements each method with no effect and never calls
 * the listeners passed to it.
 */
package com.xm.ark.content.base.scene.xiaoman;

import android.os.Build;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

@Keep
public interface XiaomanEntrance {

    void loadMaterial(MaterialListener listener);

    void loadMaterials(MaterialsListener listener);

    void statShow();

    void statClick();

    void statShow(XiaomanEntranceMaterial material);

    void statClick(XiaomanEntranceMaterial material);

    @Keep
    interface MaterialListener {

        /**
         * The material is marked non-null; failures come through onError with a code and message
         * instead.
         */
        void onSuccess(@NonNull XiaomanEntranceMaterial material);

        void onError(String code, String message);
    }

    @Keep
    interface MaterialsListener {

        /**
         * The list is marked non-null; failures come through onError instead of an empty or null
         * list.
         */
        void onSuccess(@NonNull List<XiaomanEntranceMaterial> materialList);

        void onError(String code, String message);
    }

    @Keep
    class FunctionXiaomanEntrance implements XiaomanEntrance {

        @Override
        public void loadMaterial(MaterialListener listener) {
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void loadMaterials(MaterialsListener listener) {
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void statShow() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void statClick() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void statShow(XiaomanEntranceMaterial material) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void statClick(XiaomanEntranceMaterial material) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
    }

}
