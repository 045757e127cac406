/*
 * A progress dialog shown while a location lookup runs, which cannot be cancelled. When created,
 * it starts a 20-second timeout on the main thread; when that fires, it dismisses itself and calls
 * onTimeout. Any dismissal removes the pending timeout through the dismiss listener, so onTimeout
 * fires only if the dialog is still open after 20 seconds.
 */
package com.obraren.location.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.xm.ark.common.CustomDialog;
import com.obraren.weather.R;

import unnamed.StatisticsReporter;
import unnamed.StringDecoder;

/**
 * @功能: 天气定位中的dialog
 */

public class StartLocationDialog extends CustomDialog {

	public TextView locationView;

	public StartLocationListener listener;

	public final Handler handler = new Handler(Looper.getMainLooper());
	public final Runnable timeoutRunnable = this::dispatchTimeout;

	public StartLocationDialog(Context context) {
		super(context, R.layout.dialog_start_location);
	}

	@Override
	public void onBackPressed() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setCancelable(false);

		StatisticsReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

		locationView = findViewById(R.id.tv_location);

		// 20 * 1000 = 20000 ms. The handler uses the main looper, so dismiss and the listener run
		// on the UI thread.
		handler.postDelayed(timeoutRunnable, 20 * 1000);
		setOnDismissListener(this::onDismiss);
	}

	private void onDismiss(DialogInterface dialogInterface) {
		if (timeoutRunnable != null) {
			handler.removeCallbacks(timeoutRunnable);
		}
	}

	private void dispatchTimeout() {
		// An exception from dismiss or onTimeout is caught here and does not leave the handler
		// callback.
		try {
			dismiss();
			if (listener != null) {
				listener.onTimeout();
			}
		} catch (Exception ignored) {
		}
	}

	public void setListener(StartLocationListener listener) {
		this.listener = listener;
	}

	/**
	 * locationView is bound in onCreate, so call this only after the dialog has been created.
	 */
	public void setLocationText(String cityName) {
		locationView.setText(cityName);
	}

	public interface StartLocationListener {

		void onTimeout();
	}
}
