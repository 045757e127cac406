/*
 * A dialog for a failed network connection that cannot be cancelled and offers retry and close.
 * Each tap notifies the NetworkFailedListener, then dismisses the dialog and records the click
 * with the analytics helper. Statistics are reported when the dialog is created and on retry,
 * where the report comes before the listener runs; close sends no statistics report.
 */
package com.obraren.location.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.common.CustomDialog;
import com.obraren.weather.R;

import unnamed.StatisticsReporter;
import unnamed.StringDecoder;

/**
 * @功能: 网络连接失败dialog
 */

public class NetworkFailedDialog extends CustomDialog {

	public NetworkFailedListener listener;

	public NetworkFailedDialog(Context context) {
		super(context, R.layout.dialog_network_failed);
	}

	/**
	 * The back key is ignored, so from user input only the retry and close views end the dialog.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setCancelable(false);

		StatisticsReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

		View retryView = findViewById(R.id.tv_retry);
		View closeView = findViewById(R.id.iv_dialogClose);

		retryView.setOnClickListener(view -> {
			StatisticsReporter.report(StringDecoder.decode(""),
					StringDecoder.decode(""),
					StringDecoder.decode(""));
			if (listener != null) {
				listener.onRetry();
			}
			dismiss();
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});

		closeView.setOnClickListener(view -> {
			if (listener != null) {
				listener.onClose();
			}
			dismiss();
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});

		// A second report at the end of onCreate, sent after both click handlers are bound.
		StatisticsReporter.report(StringDecoder.decode(""),
				StringDecoder.decode(""),
				StringDecoder.decode(""));
	}

	public void setListener(NetworkFailedListener listener) {
		this.listener = listener;
	}

	public interface NetworkFailedListener {

		void onRetry();

		void onClose();
	}
}
