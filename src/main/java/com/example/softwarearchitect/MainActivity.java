/*
 * Wires each of the four launcher buttons to start one screen, using a shared helper that binds a
 * click listener. The layout must be set before the helper looks the buttons up.
 */
package com.example.softwarearchitect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.login.LoginActivity;

/**
 * The launcher. Its four buttons open the past papers, the exam book, the exam instructions and
 * the registration screen.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Setting the layout first is required: before it, findViewById in open finds no button.
		setContentView(R.layout.activity_main);
		open(R.id.button1, ZhentiActivity.class);
		open(R.id.button2, ExamBookActivity.class);
		open(R.id.button3, ExamInstructionActivity.class);
		open(R.id.button4, LoginActivity.class);
	}

	/**
	 * Each call builds its own listener that keeps its own target class, so the four buttons never
	 * share a destination.
	 */
	private void open(int buttonId, final Class<?> screen) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, screen));
			}
		});
	}
}
