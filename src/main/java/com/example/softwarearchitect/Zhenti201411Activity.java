/*
 * Steps through multiple-choice questions from my201411table one at a time, showing the text, four
 * options and an optional image. Tapping any option reveals the answer text and an optional answer
 * image. onCreate loads the questions into the static arrayList, and QuestionsIndex selects the
 * current one. The index is restored from the "201411" preferences and saved back in onPause, so a
 * later visit resumes at the same question. Tapping either image sends a copy through
 * MyApplication to MimageActivity.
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
import com.example.tableBean.Finallay;
import com.example.tableBean.Questions;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Scanner;

public class Zhenti201411Activity extends Activity implements
		View.OnClickListener {

	public static Zhenti201411Activity instance = null;

	int curIndex;

	Chronometer chronometer;
	int resultInt;
	boolean autoCheck;
	int minutes, seconds;

	/**
	 * Filled by queryAll in onCreate; every display method indexes it with QuestionsIndex, so it
	 * must not be empty.
	 */
	public static ArrayList<Questions> arrayList; // Questions对象的集合
	public static DB_Helper db_Helper;

	public Questions question;
	public Questions[] questions; // 保存Questions对象的数组

	private TextView sxlx_pro_text;
	private TextView idTextView;
	private RadioButton sxlx_radioA, sxlx_radioB, sxlx_radioC, sxlx_radioD;
	private ImageView sxlx_imageview, answerimageview;
	private Button sxlx_btn_ok, sxlx_btn_up, sxlx_btn_next;
	private RadioGroup sxlx_radioGroup;

	private TextView answerTextView; // 解析TextView

	public Intent intent;
	public int flag;

	public int QuestionsIndex;
	public String answer;
	public int count = 0;
	public int i = 0;

	/**
	 * Preferences "201411" hold the key "mindex", read in onCreate and written in onPause.
	 */
	SharedPreferences mSharedPreferences; // 保存进度

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zhentim1);

		// Finallay.TABLE_NAME is a static field that Zhenti201421Activity sets to another name, so
		// this screen sets its own name before building DB_Helper and querying.
		Finallay.TABLE_NAME = "my201411table";
		db_Helper = new DB_Helper(this);

		intent = getIntent();
		flag = intent.getIntExtra("flag", -1);

		arrayList = db_Helper.queryAll();
		QuestionsIndex = 0;

		// 保存进度
		mSharedPreferences = this.getSharedPreferences("201411",
				Activity.MODE_PRIVATE);
		// Restores the last saved index, defaulting to 0 on the first run; it is used as-is, so it
		// must be below arrayList.size().
		QuestionsIndex = mSharedPreferences.getInt("mindex", 0);

		// init ends by calling showQuestion, so it must run after arrayList and QuestionsIndex are
		// set.
		init();

	}

	private void init() {

		sxlx_imageview = (ImageView) this.findViewById(R.id.sxlx_imageview);

		sxlx_imageview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The drawing cache is enabled only long enough to copy it; createBitmap makes a
				// separate bitmap, so the cache can be turned off right afterwards.
				sxlx_imageview.setDrawingCacheEnabled(true);
				Bitmap mBitmap = Bitmap
						.createBitmap(sxlx_imageview.getDrawingCache());
				MyApplication app = (MyApplication) Zhenti201411Activity.this
						.getApplication();
				app.setBitmap(mBitmap);

				sxlx_imageview.setDrawingCacheEnabled(false);

				Intent intent = new Intent(Zhenti201411Activity.this,
						MimageActivity.class);
				startActivity(intent);

			}
		});

		sxlx_pro_text = (TextView) this.findViewById(R.id.sxlx_pro_text);
		idTextView = (TextView) this.findViewById(R.id.textView_id);
		sxlx_radioA = (RadioButton) this.findViewById(R.id.sxlx_radioA);
		sxlx_radioB = (RadioButton) this.findViewById(R.id.sxlx_radioB);
		sxlx_radioC = (RadioButton) this.findViewById(R.id.sxlx_radioC);
		sxlx_radioD = (RadioButton) this.findViewById(R.id.sxlx_radioD);

		answerTextView = (TextView) this.findViewById(R.id.answer_text);
		answerimageview = (ImageView) this.findViewById(R.id.answerimageview);

		answerimageview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				answerimageview.setDrawingCacheEnabled(true);
				Bitmap mBitmap = Bitmap
						.createBitmap(answerimageview.getDrawingCache());
				MyApplication app = (MyApplication) Zhenti201411Activity.this
						.getApplication();
				app.setBitmap(mBitmap);

				answerimageview.setDrawingCacheEnabled(false);

				Intent intent = new Intent(Zhenti201411Activity.this,
						MimageActivity.class);
				startActivity(intent);

			}
		});

		sxlx_btn_up = (Button) this.findViewById(R.id.sxlx_btn_up);
		sxlx_btn_next = (Button) this.findViewById(R.id.sxlx_btn_next);

		sxlx_radioGroup = (RadioGroup) this.findViewById(R.id.sxlx_radioGroup);

		sxlx_radioA.setOnClickListener(this);
		sxlx_radioB.setOnClickListener(this);
		sxlx_radioC.setOnClickListener(this);
		sxlx_radioD.setOnClickListener(this);

		sxlx_btn_up.setOnClickListener(this);
		sxlx_btn_next.setOnClickListener(this);

		showQuestion();

	}

	/**
	 * Redraws the screen for QuestionsIndex: the question text, the image only when the row has a
	 * blob, the number label and the four options.
	 */
	private void showQuestion() {

		sxlx_pro_text.setText(arrayList.get(QuestionsIndex).getQuestion());

		if (arrayList.get(QuestionsIndex).getBlob() != null) {
			sxlx_imageview.setVisibility(View.VISIBLE);
			Bitmap bitmap = BitmapFactory.decodeByteArray(arrayList
					.get(QuestionsIndex).getBlob(),
					0,
					arrayList.get(QuestionsIndex).getBlob().length);
			sxlx_imageview.setImageBitmap(bitmap);

		} else {
			sxlx_imageview.setVisibility(View.GONE);
		}

		// The label is 1-based, so index 0 shows "(1)".
		idTextView.setText("(" + (QuestionsIndex + 1) + ")");
		// Clears the previous question's choice so it doesn't carry over to the new one.
		sxlx_radioGroup.clearCheck();

		sxlx_radioA.setText(arrayList.get(QuestionsIndex).getOptionA());
		sxlx_radioB.setText(arrayList.get(QuestionsIndex).getOptionB());
		sxlx_radioC.setText(arrayList.get(QuestionsIndex).getOptionC());
		sxlx_radioD.setText(arrayList.get(QuestionsIndex).getOptionD());

		// 解析
		answerTextView.setText("");
		// Emptying the answer text and hiding its image keeps the answer hidden until an option is
		// tapped.
		answerimageview.setVisibility(View.GONE);

	}

	@Override
	public void onClick(View v) {
		// All four options lead to the same result; the chosen option is not compared with the
		// answer.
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
			// Moving back from index 5 gives 4; at index 0 the index stays at 0 and a toast is
			// shown instead.
			if (QuestionsIndex <= arrayList.size() - 1 && QuestionsIndex >= 1) {
				QuestionsIndex--;
			} else {
				QuestionsIndex = 0;
				Toast.makeText(Zhenti201411Activity.this, "已到第一题",
						200).show();
			}

			showQuestion();
		}

		if (v.getId() == R.id.sxlx_btn_next) {
			// Moving forward stops at size minus one: with 10 questions, index 9 stays 9 and a
			// toast is shown.
			if (QuestionsIndex < arrayList.size() - 1 && QuestionsIndex >= 0) {
				QuestionsIndex++;
			} else {
				QuestionsIndex = arrayList.size() - 1;
				Toast.makeText(Zhenti201411Activity.this, "已到最后一题",
						200).show();
			}

			showQuestion();
		}
	}

	/**
	 * Shows the answer text for the current question, and shows the answer image only when the row
	 * has one.
	 */
	private void showAnswer() {

		TextView answerView = (TextView) findViewById(R.id.answer_text);
		answerView.setText(arrayList.get(QuestionsIndex).getAnswer());

		ImageView answerImageView = (ImageView) findViewById(R.id.answerimageview);

		if (arrayList.get(QuestionsIndex).getImageAnswer() != null) {
			answerImageView.setVisibility(View.VISIBLE);
			Bitmap bitmap = BitmapFactory.decodeByteArray(arrayList
					.get(QuestionsIndex).getImageAnswer(), 0, arrayList
					.get(QuestionsIndex).getImageAnswer().length);
			answerImageView.setImageBitmap(bitmap);

		} else {
			answerImageView.setVisibility(View.GONE);
		}

	}

	public static final String FILENAME = "/mnt/sdcard/progress/progress.txt";

	/**
	 * Reads the first integer from FILENAME; any failure, such as a missing file or no integer, is
	 * logged and 0 is returned.
	 */
	public int readQuestionIndex() {
		File in = new File(FILENAME);
		int QuestionIndex = 0;
		try (Scanner sc = new Scanner(new FileInputStream(in))) {
			QuestionIndex = sc.nextInt();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return QuestionIndex;
	}

	/**
	 * Saves the index whenever the screen leaves the foreground; commit writes synchronously,
	 * before the pause completes.
	 */
	@Override
	protected void onPause() {

		// 获取全部的私有数据，新建了一个Editor对象
		SharedPreferences.Editor editor = mSharedPreferences.edit();
		editor.putInt("mindex", QuestionsIndex);
		editor.commit();

		super.onPause();
	}
}
