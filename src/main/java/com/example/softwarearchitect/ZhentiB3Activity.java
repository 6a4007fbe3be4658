/*
 * Pages through the question list that DB_HelperI.queryAll loads in onCreate, keeping the current
 * position in QuestionsIndex. The previous and next buttons clamp that index to the list bounds
 * and redraw through showQuestion, which sets the question text and image and blanks the answer
 * text. The answer button fills in only the answer text, and no code here changes
 * answerImageview's visibility. Tapping either image view stores a capture of it on the
 * application object and opens MimageActivity.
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

public class ZhentiB3Activity extends Activity {

	
	private  ImageView questionImageview,answerImageview;
	private TextView questionTextView,answerTextView;
	private Button answerBtn,upBtn,nextBtn;
	public static DB_HelperI db_Helper;
	
	/**
	 * Index into arrayList of the question on screen. It is reset to 0 on each create.
	 */
	public  int QuestionsIndex;
	public static ArrayList<QuestionsI> arrayList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.zhentim2);
		
		// db_Helper and arrayList are static, so each new instance replaces what an earlier one
		// stored. queryAll closes the database again after reading.
		db_Helper = new DB_HelperI(this);
		arrayList = db_Helper.queryAll();
		   QuestionsIndex = 0;
		// init ends in showQuestion, so the list and the index must already be set. With an empty
		// list, get(0) throws.
		init();
		
	}
	
	private void init() {
		
		questionImageview = (ImageView) findViewById(R.id.imageView1);
		answerImageview = (ImageView) findViewById(R.id.imageView2);
		
		questionTextView = (TextView) findViewById(R.id.textView1);
		answerTextView = (TextView) findViewById(R.id.textView2);
		answerBtn = (Button) findViewById(R.id.button1);
		upBtn=(Button)findViewById(R.id.buttonUp);
		nextBtn=(Button)findViewById(R.id.buttonNext);
		
		questionImageview.setOnClickListener(new OnClickListener() {
			
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View view) {
				
				// The cache is turned on first so getDrawingCache has content, and it is turned
				// off only after createBitmap has used it.
				questionImageview.setDrawingCacheEnabled(true);
				Bitmap bm=Bitmap.createBitmap(questionImageview.getDrawingCache());//截屏
				((MyApplication) getApplication()).setBitmap(bm);
			    questionImageview.setDrawingCacheEnabled(false);
				
				Intent intent = new Intent(ZhentiB3Activity.this, MimageActivity.class);
				ZhentiB3Activity.this.startActivity(intent);	
			}
		});
		
		answerImageview.setOnClickListener(new OnClickListener() {
			
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View view) {
				
				answerImageview.setDrawingCacheEnabled(true);
				Bitmap bm=Bitmap.createBitmap(answerImageview.getDrawingCache());//截屏
				((MyApplication) getApplication()).setBitmap(bm);
				answerImageview.setDrawingCacheEnabled(false);
			    
				Intent intent = new Intent(ZhentiB3Activity.this, MimageActivity.class);
				ZhentiB3Activity.this.startActivity(intent);	
			}
		});
		
        // Must follow the view lookups above, since showQuestion writes to them.
        showQuestion();
        
		answerBtn.setOnClickListener(new MyClickListener());
		upBtn.setOnClickListener(new MyClickListener());
		nextBtn.setOnClickListener(new MyClickListener());	
	}
	class MyClickListener implements OnClickListener{

		@Override
		public void onClick(View view) {
			switch(view.getId()){
			case R.id.buttonUp:
				// From index 2, this goes to 1. From 0, the index stays 0 and a toast is shown.
				if((QuestionsIndex <=arrayList.size()-1)&&(QuestionsIndex >=1 )){
					   QuestionsIndex--;
				   }else{
					   QuestionsIndex=0;
					   Toast.makeText(view.getContext(), "已到第一题", 200).show();	
				 }
				  showQuestion();
				  break;
			case R.id.buttonNext:
				// With 5 questions, index 2 becomes 3. At 4, the index is pinned to size - 1 = 4
				// and a toast is shown.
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
				
								// Only the answer text is set here; the row's answer image is not
								// used.
								answerTextView.setText(arrayList.get(QuestionsIndex).getAnswer());			
				break;
			default:
				break;
			}
			
		}
	}
	private void showQuestion() {
		questionTextView.setText(arrayList.get(QuestionsIndex).getQuestion());
		// A null image collapses the view. Otherwise the blob is decoded in full, from offset 0 to
		// its length.
		if (arrayList.get(QuestionsIndex).getImageQuestion() != null) {
			questionImageview.setVisibility(View.VISIBLE);
			Bitmap bitmap = BitmapFactory.decodeByteArray(arrayList
					.get(QuestionsIndex).getImageQuestion(), 0,
					arrayList.get(QuestionsIndex).getImageQuestion().length);
			questionImageview.setImageBitmap(bitmap);
		} else {
			questionImageview.setVisibility(View.GONE);
		}
		// Blanks the previous answer so each newly shown question starts unanswered.
		answerTextView.setText("");
		
	}

}
