/*
 * A dialog for a failed location attempt that cannot be cancelled; its only exit is the retry
 * view, which calls the LocationFailedListener's onRetry and then dismisses the dialog.
 */
package com.obraren.location.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.common.CustomDialog;
import com.obraren.weather.R;

/**
 * @功能: 定位失败dialog
 */
public class LocationFailedDialog extends CustomDialog {

	public LocationFailedListener listener;

	public LocationFailedDialog(Context context) {
		super(context, R.layout.dialog_location_failed);
	}

	@Override
	public void onBackPressed() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setCancelable(false);

		TextView retryView = findViewById(R.id.tv_retry);

		// Here the listener runs before dismiss, so onRetry is called while this dialog is still
		// showing.
		retryView.setOnClickListener(view -> {
			if (listener != null) {
				listener.onRetry();
			}
			dismiss();
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});
	}

	public void setListener(LocationFailedListener listener) {
		this.listener = listener;
	}

	public interface LocationFailedListener {

		void onRetry();
	}
}
