/*
 * Shows exam questions one at a time from the list that DB_HelperI.queryAll loads in onCreate.
 * Previous and next buttons move an index through that list, and the answer button reveals the
 * stored answer text and answer image. showQuestion is the one place that draws the current
 * question, and it also clears the answer area, so every move hides the answer again. Tapping
 * either image captures what that view shows, stores the bitmap on the application object and
 * opens MimageActivity. The list and its helper are static, while the index belongs to each
 * instance.
 */
package com.example.softwarearchitect;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.tableBean.DB_HelperI;
import com.example.tableBean.QuestionsI;

import java.util.ArrayList;

public class ZhentiB2Activity extends Activity {

	private  ImageView questionImageview,imageView2;
	private TextView textView1,textView2;
	private Button button1,buttonUp,buttonNext;
	public static DB_HelperI db_Helper;
	/**
	 * Position of the shown question in arrayList. onCreate starts it at 0, and only the previous
	 * and next buttons change it.
	 */
	public  int QuestionsIndex;
	public static ArrayList<QuestionsI> arrayList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.zhentim2);
		
		db_Helper = new DB_HelperI(this);
		// The field is static, so the most recently created screen decides what every reader of it
		// sees.
		arrayList = db_Helper.queryAll();
		   QuestionsIndex = 0;
		// The list must be loaded and the index set before init, because init ends by calling
		// showQuestion, which reads both. An empty list makes get(0) throw
		// IndexOutOfBoundsException.
		init();
		
	}
	
	private void init() {
		
		questionImageview = (ImageView) findViewById(R.id.imageView1);
		imageView2 = (ImageView) findViewById(R.id.imageView2);
		
		textView1 = (TextView) findViewById(R.id.textView1);
		textView2 = (TextView) findViewById(R.id.textView2);
		button1 = (Button) findViewById(R.id.button1);
		buttonUp=(Button)findViewById(R.id.buttonUp);
		buttonNext=(Button)findViewById(R.id.buttonNext);
		
		questionImageview.setOnClickListener(new OnClickListener() {
			
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View view) {
				
				// The drawing cache must be enabled before getDrawingCache, and the bitmap is
				// built from it before the cache is disabled again below.
				questionImageview.setDrawingCacheEnabled(true);
				Bitmap bm=Bitmap.createBitmap(questionImageview.getDrawingCache());//截屏
				((MyApplication) getApplication()).setBitmap(bm);
			    questionImageview.setDrawingCacheEnabled(false);
				
				Intent intent = new Intent(ZhentiB2Activity.this, MimageActivity.class);
				ZhentiB2Activity.this.startActivity(intent);	
			}
		});
		
		imageView2.setOnClickListener(new OnClickListener() {
			
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View view) {
				
				imageView2.setDrawingCacheEnabled(true);
				Bitmap bm=Bitmap.createBitmap(imageView2.getDrawingCache());//截屏
				((MyApplication) getApplication()).setBitmap(bm);
			    imageView2.setDrawingCacheEnabled(false);
			    
				Intent intent = new Intent(ZhentiB2Activity.this, MimageActivity.class);
				ZhentiB2Activity.this.startActivity(intent);	
			}
		});
		
        // Runs only after every findViewById above, since it writes to textView1,
        // questionImageview, textView2 and imageView2.
        showQuestion();
        
		button1.setOnClickListener(new MyClickListener());
		 buttonUp.setOnClickListener(new MyClickListener());
		 buttonNext.setOnClickListener(new MyClickListener());	
	}
	class MyClickListener implements OnClickListener{

		@Override
		public void onClick(View view) {
			switch(view.getId()){
			case R.id.buttonUp:
				// Steps back only from index 1 or higher. At 0, or at an index past the end, the
				// index is set to 0 and a toast is shown. With 5 questions, index 3 becomes 2 and
				// index 0 stays 0.
				if((QuestionsIndex <=arrayList.size()-1)&&(QuestionsIndex >=1 )){
					   QuestionsIndex--;
				   }else{
					   QuestionsIndex=0;
					   Toast.makeText(view.getContext(), "已到第一题", 200).show();	
				 }
				  showQuestion();
				  break;
			case R.id.buttonNext:
				// Steps forward only while below the last index. With 5 questions, index 3 becomes
				// 4, and at 4 the index is held at size - 1 = 4 and a toast is shown.
				if((QuestionsIndex <arrayList.size()-1)&&(QuestionsIndex >= 0)){
					   QuestionsIndex++;
				}else
				{
					QuestionsIndex=arrayList.size()-1;
					  Toast.makeText(view.getContext(), "已到最后一题", 200).show();	

			    }
				 showQuestion();
				 break;	
				 
			case R.id.button1:
				 SharedPreferences pref = getSharedPreferences("huiyuan",
							MODE_PRIVATE);
				pref.getInt("softwarearchitectOn1", 0);
				
								// answerImage is the same view as imageView2. It is made visible
								// only when the current row has answer image bytes, and otherwise
								// it is collapsed with GONE.
								textView2.setText(arrayList.get(QuestionsIndex).getAnswer());
								ImageView answerImage = (ImageView) findViewById(R.id.imageView2);
								//判断是否为空
								if (arrayList.get(QuestionsIndex).getImageAnswer() != null) {
									
									answerImage.setVisibility(View.VISIBLE);
									Bitmap bitmap = BitmapFactory.decodeByteArray(arrayList
											.get(QuestionsIndex).getImageAnswer(), 0,
											arrayList.get(QuestionsIndex).getImageAnswer().length);
									answerImage.setImageBitmap(bitmap);
								} else {
									answerImage.setVisibility(View.GONE);
								}
				break;
			default:
				break;
			}
			
		}
	}
	private void showQuestion() {
		textView1.setText(arrayList.get(QuestionsIndex).getQuestion());
		// A null blob hides the view with GONE so it takes no space. decodeByteArray returns null
		// for bytes it cannot decode, which leaves the view empty.
		if (arrayList.get(QuestionsIndex).getImageQuestion() != null) {
			questionImageview.setVisibility(View.VISIBLE);
			Bitmap bitmap = BitmapFactory.decodeByteArray(arrayList
					.get(QuestionsIndex).getImageQuestion(), 0,
					arrayList.get(QuestionsIndex).getImageQuestion().length);
			questionImageview.setImageBitmap(bitmap);
		} else {
			questionImageview.setVisibility(View.GONE);
		}
		// Moving to another question always hides the previous answer until the answer button is
		// pressed again.
		textView2.setText("");
		imageView2.setVisibility(View.GONE);	
	}

}
