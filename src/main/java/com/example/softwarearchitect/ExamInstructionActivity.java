/*
 * Displays the static exam_instruction layout and does nothing else.
 */
package com.example.softwarearchitect;

import android.app.Activity;
import android.os.Bundle;

public class ExamInstructionActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_instruction);

	}

}
