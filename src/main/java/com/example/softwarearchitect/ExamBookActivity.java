/*
 * Shows an exam book picture. Tapping it copies what the view currently draws into a bitmap, hands
 * that bitmap to MyApplication and opens MimageActivity, which reads it back for a full-screen
 * view.
 */
package com.example.softwarearchitect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class ExamBookActivity extends Activity {

	private ImageView view1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_book);

		view1 = (ImageView) this.findViewById(R.id.imageView1);

		view1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 将图片绘制到新的Bitmap中
				Bitmap mBitmap = Bitmap.createBitmap(view1.getWidth(),
						view1.getHeight(), Bitmap.Config.ARGB_8888);
				// The bitmap matches the view's laid-out size, so the copy includes the view's own
				// scaling.
				Canvas canvas = new Canvas(mBitmap);
				view1.draw(canvas);

				// The picture is passed through the application object, not the Intent; it must be
				// stored before startActivity so that MimageActivity finds it in onCreate.
				MyApplication app = (MyApplication) getApplication();
				app.setBitmap(mBitmap);
				
				view1.setDrawingCacheEnabled(false);
				
				Intent intent = new Intent(ExamBookActivity.this,
						MimageActivity.class);
				startActivity(intent);
			}
		});

	}
}
