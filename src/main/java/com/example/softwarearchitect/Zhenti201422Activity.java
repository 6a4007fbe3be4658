/*
 * Shows the questions of one database table one at a time, each with its text, an optional image
 * and an answer revealed on request. onCreate writes the table name into the shared static
 * Finallay.TABLE_NAME, loads every row through DB_HelperI into the static arrayList, resets
 * QuestionsIndex to 0 and calls init. init binds the views, draws the first question and attaches
 * one listener per button. The up and next branches keep QuestionsIndex within 0..size-1 and
 * redraw through showQuestion, which also blanks the answer.
 */
package com.example.softwarearchitect;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.tableBean.DB_HelperI;
import com.example.tableBean.Finallay;
import com.example.tableBean.QuestionsI;

import java.util.ArrayList;

public class Zhenti201422Activity extends Activity  {
	/**
	 * Static, so every instance shares the helper and the loaded list, and each onCreate replaces
	 * them.
	 */
	public static DB_HelperI db_Helper;
	public static ArrayList<QuestionsI> arrayList;
	public int QuestionsIndex;

	private ImageView questionImageview, answerImageview;
	private TextView questionTextView, answerTextView;
	private Button answerBtn, upBtn, nextBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 取消标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zhentim2);
		// Assigned before the helper is built and queried, so code reading this shared static name
		// during those calls sees this table.
		Finallay.TABLE_NAME = "my201422table";
		db_Helper = new DB_HelperI(this);

		// showQuestion reads get(0) right after this, so an empty result throws
		// IndexOutOfBoundsException on first display.
		arrayList = db_Helper.queryAll();
		QuestionsIndex = 0;
		init();
	}
	private void init() {
		questionImageview = (ImageView) findViewById(R.id.imageView1);
		answerImageview = (ImageView) findViewById(R.id.imageView2);
		questionTextView = (TextView) findViewById(R.id.textView1);
		answerTextView = (TextView) findViewById(R.id.textView2);
		answerBtn = (Button) findViewById(R.id.button1);
		upBtn = (Button) findViewById(R.id.buttonUp);
		nextBtn = (Button) findViewById(R.id.buttonNext);
		showQuestion();
		answerBtn.setOnClickListener(new MyClickListener());
		upBtn.setOnClickListener(new MyClickListener());
		nextBtn.setOnClickListener(new MyClickListener());
	}

	/**
	 * Draws the row at QuestionsIndex; a null image hides the image view so the previous
	 * question's picture is not left on screen.
	 */
	private void showQuestion() {
		questionTextView.setText(arrayList.get(QuestionsIndex).getQuestion());
		if (arrayList.get(QuestionsIndex).getImageQuestion() != null) {
			questionImageview.setVisibility(View.VISIBLE);
			Bitmap qbitmap = BitmapFactory.decodeByteArray(arrayList
					.get(QuestionsIndex).getImageQuestion(), 0, arrayList
					.get(QuestionsIndex).getImageQuestion().length);
			questionImageview.setImageBitmap(qbitmap);
		} else {
			questionImageview.setVisibility(View.GONE);
		}
		// Clears any answer shown for the previous question; it reappears only when button1 is
		// pressed.
		answerTextView.setText("");

	}
	// 按钮点击：显示答案、上一题、下一题
		class MyClickListener implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.button1:
					answerTextView.setText(arrayList.get(QuestionsIndex).getAnswer());
					break;
				case R.id.buttonUp:
					// Steps back only from 1..size-1; for example, with 10 rows, index 3 becomes
					// 2, while index 0 stays 0 and shows a toast.
					if (QuestionsIndex <= arrayList.size() - 1&&QuestionsIndex>=1) {
						QuestionsIndex--;
					} else {
						QuestionsIndex =0;
						Toast.makeText(v.getContext(), "已到第一题", 200).show();
					}
					showQuestion();
					break;
				case R.id.buttonNext:
					// Steps forward only from 0..size-2; for example, with 10 rows, index 8
					// becomes 9, while index 9 stays 9 and shows a toast.
					if (QuestionsIndex < arrayList.size() - 1&&QuestionsIndex>=0) {
						QuestionsIndex++;
					} else {
						QuestionsIndex = arrayList.size() - 1;
						Toast.makeText(v.getContext(), "已到最后一题", 200).show();
					}
					showQuestion();
					break;
				default:
					break;
				}
			}

		}

}
