/*
 * Loads every row of the table named by Finallay.TABLE_NAME into Questions objects. It opens the
 * connection through DB_HelperI, queries the static DB_HelperI.db, then closes the connection, so
 * openConn must run before the query.
 */
package com.example.tableBean;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

/**
 * Reads a single-choice table from the same database file as DB_HelperI, which copies and opens
 * it, and closes it again after each query.
 */
public class DB_Helper {

	private DB_HelperI helper;

	public DB_Helper(Context context) {
		this.helper = new DB_HelperI(context);
	}

	/**
	 * Returns an empty list when the table has no rows; column 0, the id, is read by nobody.
	 */
	public ArrayList<Questions> queryAll() {
		ArrayList<Questions> result = new ArrayList<Questions>();
		helper.openConn();
		// Columns by position: id, question, options A to D, answer, question image, answer
		// image.
		Cursor cursor = DB_HelperI.db.query(Finallay.TABLE_NAME, null, null,
				null, null, null, null);
		while (cursor.moveToNext()) {
			result.add(new Questions(cursor.getString(1), cursor.getString(2),
					cursor.getString(3), cursor.getString(4),
					cursor.getString(5), cursor.getString(6),
					cursor.getBlob(7), cursor.getBlob(8)));
		}
		// The cursor is closed before the connection, since it reads from that database.
		cursor.close();
		helper.closeConn();
		return result;
	}
}
