/*
 * Forwards each activity lifecycle callback straight to the superclass and adds no behaviour of
 * its own.
 */
package com.fentenix.cleanweather.view.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.c;

/**
 * Silences the lint check that flags activities missing from the manifest.
 */
@SuppressLint("Registered")
public class BaseActivity extends c {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}
}
