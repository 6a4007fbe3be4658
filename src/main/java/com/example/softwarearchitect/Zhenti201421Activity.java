/*
 * Shows open questions from my201421table one at a time, with an optional question image. The
 * answer text appears only when the answer button is pressed. onCreate loads the questions into
 * the static arrayList, and the index always starts at 0 with nothing saved. MyClickListener
 * handles the answer, back and next buttons, updating QuestionsIndex before showQuestion redraws
 * the screen. Tapping an image sends a copy through MyApplication to MimageActivity.
 */
package com.example.softwarearchitect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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

public class Zhenti201421Activity extends Activity {

	public static ArrayList<QuestionsI> arrayList; // QuestionsI对象的集合
	public static DB_HelperI db_Helper;

	private TextView questionTextView; // 题目TextView
	private TextView answerTextView; // 解析TextView
	private Button answerBtn; // “显示解析”Button
	private ImageView answerImageview; // 答案ImageView
	private ImageView questionImageview; // 题目ImageView
	private Button upBtn; // “返回上一题”Button
	private Button nextBtn; // 下一题Button

	public int QuestionsIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zhentim2);

		// Uses the same static table-name field as Zhenti201411Activity, so the name must be set
		// before DB_HelperI is created and queried.
		Finallay.TABLE_NAME = "my201421table";
		db_Helper = new DB_HelperI(this);
		arrayList = db_Helper.queryAll();
		QuestionsIndex = 0;

		init();
	}

	private void init() {
		questionImageview = (ImageView) this.findViewById(R.id.imageView1);
		answerImageview = (ImageView) this.findViewById(R.id.imageView2);
		questionTextView = (TextView) this.findViewById(R.id.textView1);
		answerTextView = (TextView) this.findViewById(R.id.textView2);
		answerBtn = (Button) this.findViewById(R.id.button1);
		upBtn = (Button) this.findViewById(R.id.buttonUp);
		nextBtn = (Button) this.findViewById(R.id.buttonNext);

		questionImageview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 将题目图片绘制到新的Bitmap中
				Bitmap mBitmap = Bitmap.createBitmap(
						questionImageview.getWidth(),
						questionImageview.getHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(mBitmap);
				questionImageview.draw(canvas);

				// The copy must be stored before startActivity so that MimageActivity can read it
				// in its onCreate.
				MyApplication app = (MyApplication) Zhenti201421Activity.this
						.getApplication();
				app.setBitmap(mBitmap);

				questionImageview.setDrawingCacheEnabled(false);

				Intent intent = new Intent(Zhenti201421Activity.this,
						MimageActivity.class);
				startActivity(intent);
			}
		});

		answerImageview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				answerImageview.setDrawingCacheEnabled(true);
				Bitmap mBitmap = Bitmap
						.createBitmap(answerImageview.getDrawingCache());
				MyApplication app = (MyApplication) Zhenti201421Activity.this
						.getApplication();
				app.setBitmap(mBitmap);

				answerImageview.setDrawingCacheEnabled(false);

				Intent intent = new Intent(Zhenti201421Activity.this,
						MimageActivity.class);
				startActivity(intent);

			}
		});

		// Needs the views looked up above, so it comes after those lookups.
		showQuestion();

		answerBtn.setOnClickListener(new MyClickListener());
		upBtn.setOnClickListener(new MyClickListener());
		nextBtn.setOnClickListener(new MyClickListener());
	}

	private void showQuestion() {
		questionTextView.setText(arrayList.get(QuestionsIndex).getQuestion());

		if (arrayList.get(QuestionsIndex).getImageQuestion() != null) {
			questionImageview.setVisibility(View.VISIBLE);
			Bitmap bitmap = BitmapFactory.decodeByteArray(arrayList
					.get(QuestionsIndex).getImageQuestion(), 0, arrayList
					.get(QuestionsIndex).getImageQuestion().length);
			questionImageview.setImageBitmap(bitmap);

		} else {
			questionImageview.setVisibility(View.GONE);
		}

		// 解析
		answerTextView.setText("");

	}

	/**
	 * As an inner class, it reads and updates the enclosing activity's QuestionsIndex and
	 * arrayList directly, choosing the action by view id.
	 */
	class MyClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// The answer stays visible until the next showQuestion call clears it.
			case R.id.button1:
				answerTextView
						.setText(arrayList.get(QuestionsIndex).getAnswer());
				break;
			case R.id.buttonUp:
				// From index 3 it moves to 2; at index 0 it stays at 0 and shows a toast.
				if (QuestionsIndex <= arrayList.size() - 1 && QuestionsIndex >= 1) {
					QuestionsIndex--;
				} else {
					QuestionsIndex = 0;
					Toast.makeText(v.getContext(), "已到第一题",
							200).show();
				}
				showQuestion();
				break;

			case R.id.buttonNext:
				// With 20 questions, index 19 stays 19 and a toast is shown; any lower index
				// advances by one.
				if (QuestionsIndex < arrayList.size() - 1 && QuestionsIndex >= 0) {
					QuestionsIndex++;
				} else {
					QuestionsIndex = arrayList.size() - 1;
					Toast.makeText(v.getContext(), "已到最后一题",
							200).show();
				}
				showQuestion();
				break;
			}

		}
	}
}
