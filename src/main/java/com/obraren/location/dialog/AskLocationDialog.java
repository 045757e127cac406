/*
 * A dialog that asks the user about location and cannot be cancelled. It shows an optional title,
 * content and guide text supplied by the caller, and passes a confirm or cancel tap to an
 * AskLocationActionListener. setTexts must run before the dialog is first created, because
 * onCreate reads the three strings only once, when it binds the views. Each button dismisses the
 * dialog, then notifies the listener, then sends statistics reports and records the click.
 */
package com.obraren.location.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.common.CustomDialog;
import com.obraren.weather.R;

import unnamed.StatisticsReporter;
import unnamed.StringDecoder;

public class AskLocationDialog extends CustomDialog {

	public TextView confirmView;
	public TextView cancelView;
	public TextView titleView;
	public TextView contentView;
	public TextView guideView;
	public String contentText;
	public String guideText;
	public String titleText;
	public AskLocationActionListener listener;


	public AskLocationDialog(Context context) {
		super(context, R.layout.dialog_location_ask);
	}

	public void setTexts(String titleText, String contentText, String guideText) {
		this.titleText = titleText;
		this.contentText = contentText;
		this.guideText = guideText;
	}

	/**
	 * This empty override makes the back key do nothing. With setCancelable(false), the buttons
	 * are the user's only way out.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setCancelable(false);

		confirmView = findViewById(R.id.tv_confirm);
		cancelView = findViewById(R.id.tv_cancel);
		titleView = findViewById(R.id.tv_title);
		contentView = findViewById(R.id.tv_content);
		guideView = findViewById(R.id.tv_guide);

		// A null or empty string keeps the text from the layout, so a caller may replace just some
		// of the three.
		if (!TextUtils.isEmpty(titleText)) {
			titleView.setText(titleText);
		}

		if (!TextUtils.isEmpty(contentText)) {
			contentView.setText(contentText);
		}

		if (!TextUtils.isEmpty(guideText)) {
			guideView.setText(guideText);
		}

		// This report runs once per onCreate, before any click handler is attached.
		StatisticsReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

		// dismiss runs before the listener. A null listener only skips the callback; the reports
		// and the click tracking still run.
		confirmView.setOnClickListener(view -> {
			dismiss();
			if (listener != null) {
				listener.onConfirm();
			}
			StatisticsReporter.report(StringDecoder.decode(""),
					StringDecoder.decode(""),
					StringDecoder.decode(""),
					StringDecoder.decode(""),
					StringDecoder.decode(""));
			StatisticsReporter.report(StringDecoder.decode(""),
					StringDecoder.decode(""),
					StringDecoder.decode(""));
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});

		cancelView.setOnClickListener(view -> {
			dismiss();
			if (listener != null) {
				listener.onCancel();
			}
			StatisticsReporter.report(StringDecoder.decode(""),
					StringDecoder.decode(""),
					StringDecoder.decode(""),
					StringDecoder.decode(""),
					StringDecoder.decode(""));
			StatisticsReporter.report(StringDecoder.decode(""),
					StringDecoder.decode(""),
					StringDecoder.decode(""));
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});

		StatisticsReporter.report(StringDecoder.decode(""));
	}

	/**
	 * The click handlers read this field at click time, so it may be set before or after the
	 * dialog is shown.
	 */
	public void setListener(AskLocationActionListener listener) {
		this.listener = listener;
	}

	public interface AskLocationActionListener {
		void onConfirm();
		void onCancel();
	}
}
