/*
 * Single-choice question viewer shared by the morning-paper activities. onCreate loads every row
 * through DB_Helper into the static arrayList and reads the "flag" extra, but draws nothing. A
 * subclass then assigns mSharedPreferences, restores QuestionsIndex and calls init, which binds
 * the views, attaches the listeners and shows the question. Picking any option reveals the stored
 * answer text and image, and up or next moves within the list. onPause writes the index under
 * "mindex" in mSharedPreferences, so that field must be set before the activity can pause.
 */
package com.example.softwarearchitect;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.tableBean.DB_Helper;
import com.example.tableBean.Questions;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Scanner;

public class ZhentiB1Activity extends Activity implements View.OnClickListener {

	/**
	 * Fixed path on external storage from which readQuestionIndex reads a single integer.
	 */
	public final static String FILENAME = "/mnt/sdcard/progress/progress.txt";
	public static DB_Helper db_Helper;

	public Intent intent;

	/**
	 * Static and shared by all subclasses; each onCreate replaces it with the rows from a fresh
	 * query.
	 */
	public static ArrayList<Questions> arrayList;
	public Questions question;
	public int QuestionsIndex;
	public Questions[] questions;

	private ImageView sxlx_imageview; // 单选题的imageview
	private TextView sxlx_pro_text;
	private RadioButton sxlx_radioA, sxlx_radioB, sxlx_radioC, sxlx_radioD;
	private Button sxlx_btn_up, sxlx_btn_ok, sxlx_btn_next;
	private RadioGroup sxlx_radioGroup;
	private TextView answerTextView, idTextView;
	private ImageView answerimageview;

	public int flag;
	public int count = 0;
	public int i = 0;
	public String answer;
	SharedPreferences mSharedPreferences;

	boolean autoCheck;
	Chronometer chronometer;
	int seconds, minutes, resultInt, curIndex;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 取消标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zhentim1);
		db_Helper = new DB_Helper(this);

		intent = this.getIntent();
		// Holds -1 when the launching intent has no "flag" extra.
		flag = intent.getIntExtra("flag", -1);

		arrayList = db_Helper.queryAll();
		// Default start position; the subclasses overwrite it with the saved value after
		// super.onCreate returns.
		QuestionsIndex = 0;
	}

	/**
	 * Not called from onCreate, so the restored index is already in place when showQuestion first
	 * reads arrayList.
	 */
	protected void init() {

		sxlx_imageview = (ImageView) findViewById(R.id.sxlx_imageview);
		// Copies the drawing cache into a new bitmap, hands it to the application object and opens
		// MimageActivity; the copy keeps the stored bitmap independent of the cache that is turned
		// off right after.
		sxlx_imageview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sxlx_imageview.setDrawingCacheEnabled(true);
				Bitmap bitmap = Bitmap.createBitmap(sxlx_imageview
						.getDrawingCache());
				((MyApplication) ZhentiB1Activity.this.getApplication())
						.setBitmap(bitmap);
				sxlx_imageview.setDrawingCacheEnabled(false);
				Intent intent = new Intent(ZhentiB1Activity.this,
						MimageActivity.class);
				ZhentiB1Activity.this.startActivity(intent);
			}
		});
		sxlx_pro_text = (TextView) findViewById(R.id.sxlx_pro_text);
		idTextView = (TextView) findViewById(R.id.textView_id);
		sxlx_radioA = (RadioButton) findViewById(R.id.sxlx_radioA);
		sxlx_radioB = (RadioButton) findViewById(R.id.sxlx_radioB);
		sxlx_radioC = (RadioButton) findViewById(R.id.sxlx_radioC);
		sxlx_radioD = (RadioButton) findViewById(R.id.sxlx_radioD);
		answerTextView = (TextView) findViewById(R.id.answer_text);
		answerimageview = (ImageView) findViewById(R.id.answerimageview);
		answerimageview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				answerimageview.setDrawingCacheEnabled(true);
				Bitmap bitmap = Bitmap.createBitmap(answerimageview
						.getDrawingCache());
				((MyApplication) ZhentiB1Activity.this.getApplication())
						.setBitmap(bitmap);
				answerimageview.setDrawingCacheEnabled(false);
				Intent intent = new Intent(ZhentiB1Activity.this,
						MimageActivity.class);
				ZhentiB1Activity.this.startActivity(intent);
			}
		});

		sxlx_btn_up = (Button) findViewById(R.id.sxlx_btn_up);
		sxlx_btn_next = (Button) findViewById(R.id.sxlx_btn_next);
		sxlx_radioGroup = (RadioGroup) findViewById(R.id.sxlx_radioGroup);

		// The four options and both navigation buttons all route to this activity's onClick, while
		// the two image views have their own listeners.
		sxlx_radioA.setOnClickListener(this);
		sxlx_radioB.setOnClickListener(this);
		sxlx_radioC.setOnClickListener(this);
		sxlx_radioD.setOnClickListener(this);
		sxlx_btn_up.setOnClickListener(this);
		sxlx_btn_next.setOnClickListener(this);

		showQuestion();
	}

	// 复原选择项
	private void showQuestion() {
		// Reads the row at QuestionsIndex, so a restored index past the end of the list throws
		// here on the first draw.
		sxlx_pro_text.setText(arrayList.get(QuestionsIndex).getQuestion());
		if (arrayList.get(QuestionsIndex).getBlob() != null) {
			sxlx_imageview.setVisibility(View.VISIBLE);
			Bitmap bitmap = BitmapFactory.decodeByteArray(
					arrayList.get(QuestionsIndex).getBlob(), 0, arrayList
							.get(QuestionsIndex).getBlob().length);
			sxlx_imageview.setImageBitmap(bitmap);
		} else {
			sxlx_imageview.setVisibility(View.GONE);
		}
		// Shows a 1-based number: index 0 displays "(1)".
		idTextView.setText("(" + (QuestionsIndex + 1) + ")");
		// Unchecks the options so the choice made on the previous question is not carried over.
		sxlx_radioGroup.clearCheck();
		sxlx_radioA.setText(arrayList.get(QuestionsIndex).getOptionA());
		sxlx_radioB.setText(arrayList.get(QuestionsIndex).getOptionB());
		sxlx_radioC.setText(arrayList.get(QuestionsIndex).getOptionC());
		sxlx_radioD.setText(arrayList.get(QuestionsIndex).getOptionD());
		answerTextView.setText("");
		// Hides the answer image until an option is picked again.
		answerimageview.setVisibility(View.GONE);

	}

	// 点选项显示答案，上一题/下一题切换题目
	@Override
	public void onClick(View v) {
		// Any of the four options leads to showAnswer; the chosen letter is not compared with the
		// stored answer.
		if (v.getId() == R.id.sxlx_radioA) {
			showAnswer();
		}
		if (v.getId() == R.id.sxlx_radioB) {
			showAnswer();
		}
		if (v.getId() == R.id.sxlx_radioC) {
			showAnswer();
		}
		if (v.getId() == R.id.sxlx_radioD) {
			showAnswer();
		}
		if (v.getId() == R.id.sxlx_btn_up) {
			// Steps back only from 1..size-1; with 20 rows, index 5 becomes 4, while index 0 stays
			// 0 and shows a toast.
			if (QuestionsIndex <= arrayList.size() - 1 && QuestionsIndex >= 1) {
				QuestionsIndex--;
			} else {
				QuestionsIndex = 0;
				Toast.makeText(this, "已到第一题", 200).show();
			}
			showQuestion();
		}
		if (v.getId() == R.id.sxlx_btn_next) {
			// Steps forward only from 0..size-2; with 20 rows, index 18 becomes 19, while index 19
			// stays 19 and shows a toast.
			if (QuestionsIndex < arrayList.size() - 1 && QuestionsIndex >= 0) {
				QuestionsIndex++;
			} else {
				QuestionsIndex = arrayList.size() - 1;
				Toast.makeText(this, "已到最后一题", 200).show();
			}
			showQuestion();
		}
	}

	private void showAnswer() {
		getSharedPreferences("huiyuan", Activity.MODE_PRIVATE)
				.getInt("softwarearchitectOn1", 0);
		TextView answerView = (TextView) findViewById(R.id.answer_text);
		ImageView image = (ImageView) findViewById(R.id.answerimageview);
		// Uses the row at the current index, so the answer always belongs to the question on
		// screen.
		answerView.setText(arrayList.get(QuestionsIndex).getAnswer());
		// The answer image is decoded only when bytes are present; otherwise the view is hidden so
		// no earlier answer picture remains.
		if (arrayList.get(QuestionsIndex).getImageAnswer() != null) {
			image.setVisibility(View.VISIBLE);
			// 将获得的byte[]转换为bitmap图像
			Bitmap bitmap = BitmapFactory.decodeByteArray(arrayList
					.get(QuestionsIndex).getImageAnswer(), 0, arrayList
					.get(QuestionsIndex).getImageAnswer().length);
			image.setImageBitmap(bitmap);
		} else {
			image.setVisibility(View.GONE);
		}

	}

	// 读取
	public int readQuestionIndex() {
		// Returns the first integer in the file, or 0 when the file is missing, empty or does not
		// start with an integer; the exception is printed and swallowed.
		File file = new File(FILENAME);
		int progress = 0;
		// try-with-resources closes the Scanner, and with it the underlying stream, even when
		// nextInt throws.
		try (Scanner scanner = new Scanner(new FileInputStream(file))) {
			progress = scanner.nextInt();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return progress;
	}

	@Override
	protected void onPause() {
		// Saves under the "mindex" key that the subclasses read in onCreate, in whichever
		// preferences file they assigned; commit writes synchronously before the pause continues.
		SharedPreferences.Editor editor = mSharedPreferences.edit();
		editor.putInt("mindex", QuestionsIndex);
		editor.commit();

		super.onPause();
	}
}
