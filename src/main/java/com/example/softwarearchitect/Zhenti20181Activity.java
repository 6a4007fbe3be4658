/*
 * Opens the shared single-choice viewer, restoring the saved position from the "201811"
 * preferences before init draws the first question.
 */
package com.example.softwarearchitect;

import android.app.Activity;
import android.os.Bundle;

public class Zhenti20181Activity extends ZhentiB1Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSharedPreferences = getSharedPreferences("201811", Activity.MODE_PRIVATE);
		QuestionsIndex = mSharedPreferences.getInt("mindex", 0);
		init();
	}
}
