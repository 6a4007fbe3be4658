package com.example.tableBean;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.softwarearchitect.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * All instances share one static SQLiteDatabase. It is opened lazily and closed at the end of
 * every queryAll.
 */
public class DB_HelperI {

	static SQLiteDatabase db;
	private Context context;

	public DB_HelperI(Context context) {
		super();
		this.context = context;
	}

	public void openConn() {
		if (null == db) {
			try {
				String fileName = context.getApplicationInfo().dataDir
						+ "/database/myarchitect.db";
				File dbDir = new File(context.getApplicationInfo().dataDir
						+ "/database");
				if (!dbDir.exists())
					dbDir.mkdir();

				File file = new File(fileName);
				// The bundled raw database is copied into the app data directory only when no file
				// exists. An existing copy is never overwritten, so the copy is written under a
				// temporary name and renamed only once it is whole.
				if (!file.exists()) {
					InputStream stream = context.getResources().openRawResource(R.raw.architect);
					File part = new File(fileName + ".part");
					FileOutputStream output = new FileOutputStream(part);
					byte[] buffer = new byte[8192];
					int count = 0;
					// Copies in 8 KB chunks until read reports no more bytes.
					while ((count = stream.read(buffer)) > 0) {
						output.write(buffer, 0, count);
					}
					output.close();
					stream.close();
					part.renameTo(file);
				}
				db = SQLiteDatabase.openOrCreateDatabase(fileName, null);
			} catch (Exception e) {
				// Failures are only logged, and db stays null.
				Log.i("open error", e.getMessage());
			}
		}
	}

	void closeConn() {
		if (null != db) {
			db.close();
			db = null;
		}
	}

	/**
	 * 查询所有记录
	 * 
	 * @return QuestionsI 对象的集合（所查询的所有记录）
	 */

	public ArrayList<QuestionsI> queryAll() {
		ArrayList<QuestionsI> result = new ArrayList<QuestionsI>();
		if (null == db) {
		
				openConn();
		
		}
		// Columns are read by position: id, question, answer, question image, answer image,
		// q_type, mexam_type. The table's column order must match.
		Cursor cursor = db.query(
				Finallay.TABLE_NAME,
				null, null, null, null, null, null);
		// 遍历数据
		while (cursor.moveToNext()) {
			// 将查询后的所有数据放进list
			result.add(new QuestionsI(cursor.getInt(0), cursor.getString(1),
					cursor.getString(2), cursor.getBlob(3),
					cursor.getBlob(4),cursor.getInt(5),cursor.getInt(6)));
		}
		cursor.close();
		// Closing resets the static db to null, so the next call reopens it.
		closeConn();
		return result;
	}
}
