/*
 * Turns a view's clicks into an Observable that emits the clicked view on each tap.
 */
package unnamed;

import android.view.View;

import io.reactivex.Observable;

/**
 * 控件点击的 Observable
 */
public final class RxViews {
    private RxViews() {
    }

    public static Observable<Object> clicks(View view) {
        return Observable.create(emitter -> view.setOnClickListener(emitter::onNext));
    }
}
