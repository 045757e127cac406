/*
 * Turns a view's clicks into an Observable emitting the clicked view; subscribing sets the click
 * listener, replacing any other, and disposing clears it.
 */
package unnamed;

import android.view.View;

import io.reactivex.Observable;

/**
 * View 的点击事件流
 */
public final class ViewClickObservables {
    private ViewClickObservables() {
    }

    public static Observable<Object> clicks(View view) {
        return Observable.create(emitter -> {
            view.setOnClickListener(emitter::onNext);
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }
}
