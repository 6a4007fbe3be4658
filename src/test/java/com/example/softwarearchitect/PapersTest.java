/*
 * Robolectric tests for the list of past papers and the paper screens. A helper writes small
 * tables into myarchitect.db; choose clicks a list row and returns the intent it started. A shared
 * check confirms that tapping a picture starts MimageActivity with the bitmap left in
 * MyApplication. Morning screens are checked for options, answers, moving between questions and
 * resuming where they left off, and afternoon screens for answers and moving. One test also checks
 * that every shipped paper opens even after a first database copy has failed.
 */
package com.example.softwarearchitect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.tableBean.DB_HelperI;
import com.example.tableBean.Finallay;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PapersTest {

	/** Writes two questions to each table at the path the app reads; the first has images. */
	private static void writeDatabase(String single, String... withAnswers) {
		Context app = RuntimeEnvironment.getApplication();
		// The file goes under dataDir/database/myarchitect.db, the file the paper screens open.
		File dir = new File(app.getApplicationInfo().dataDir, "database");
		dir.mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dir, "myarchitect.db"), null);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// An 8 by 8 PNG gives the first rows image bytes that decode; both image columns get the
		// same bytes.
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		Object[] images = { png.toByteArray(), png.toByteArray() };
		// The column order is the one DB_Helper reads by position: id, question, four options,
		// answer, question image, answer image.
		db.execSQL("CREATE TABLE " + single + " (_id INTEGER PRIMARY KEY, question TEXT, a TEXT, b TEXT,"
				+ " c TEXT, d TEXT, answer TEXT, image BLOB, answer_image BLOB)");
		db.execSQL("INSERT INTO " + single + " VALUES (1, 'Q1', 'A1', 'B1', 'C1', 'D1', 'Answer1', ?, ?)", images);
		// Row 2 leaves the options and images NULL, so the second question covers the case with no
		// picture.
		db.execSQL("INSERT INTO " + single + " (_id, question, answer) VALUES (2, 'Q2', 'Answer2')");
		for (String table : withAnswers) {
			// Afternoon tables have no option columns, and they add two integer columns after the
			// images, both 0 in row 1.
			db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, question TEXT, answer TEXT,"
					+ " image BLOB, answer_image BLOB, q_type INTEGER, mexam_type INTEGER)");
			db.execSQL("INSERT INTO " + table + " VALUES (1, 'Q1', 'Answer1', ?, ?, 0, 0)", images);
			db.execSQL("INSERT INTO " + table + " (_id, question, answer) VALUES (2, 'Q2', 'Answer2')");
		}
		db.close();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/**
	 * Returns null when no row's text equals paper, because then no intent was queued.
	 */
	private static Intent choose(String paper) {
		Activity list = Robolectric.buildActivity(ZhentiActivity.class).setup().get();
		ListView papers = list.findViewById(R.id.listView1);
		for (int i = 0; i < papers.getCount(); i++) {
			if (papers.getItemAtPosition(i).equals(paper)) {
				// The row is clicked with a null view, passing position and id both as i.
				papers.performItemClick(null, i, i);
			}
		}
		return shadowOf(list).getNextStartedActivity();
	}

	/**
	 * Checks that the tap starts MimageActivity and that the picture was already stored in
	 * MyApplication for that screen to read.
	 */
	private static void assertZooms(Activity paper, int imageId) {
		click(paper, imageId);
		assertEquals(MimageActivity.class.getName(),
				shadowOf(paper).getNextStartedActivity().getComponent().getClassName());
		assertNotNull(((MyApplication) paper.getApplication()).getBitmap());
	}

	@Test
	public void choosingAPaperOpensItsScreenOnItsTable() {
		Intent opened = choose("2017年下午真题I");
		assertEquals(Zhenti20172Activity.class.getName(), opened.getComponent().getClassName());
		// Choosing a paper selects its table by assigning the static Finallay.TABLE_NAME, which
		// the paper screen then queries.
		assertEquals("my201721table", Finallay.TABLE_NAME);
	}

	@Test
	public void everyPaperOpensOnTheShippedDatabase() throws Exception {
		// A first copy that fails partway leaves no file, so the next open copies it whole.
		Context app = RuntimeEnvironment.getApplication();
		Resources res = app.getResources();
		// The wrapper's raw resource gives zero bytes and then throws, standing for a copy that
		// fails partway; openConn must return without throwing.
		new DB_HelperI(new ContextWrapper(app) {
			@Override
			public Resources getResources() {
				return new Resources(app.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
					@Override
					public InputStream openRawResource(int id) {
						return new InputStream() {
							int left = 100;

							@Override
							public int read() throws IOException {
								// The decrement before the test makes the 101st read throw, so
								// exactly 100 bytes arrive first.
								if (--left < 0) {
									throw new IOException("disk full");
								}
								return 0;
							}
						};
					}
				};
			}
		}).openConn();
		String[] years = { "2014", "2015", "2016", "2017", "2018" };
		String[] parts = { "上午", "下午真题I", "下午真题II" };
		for (String year : years) {
			for (String part : parts) {
				// Only the morning part gets the 真题 suffix: 2016 with 上午 gives 2016年上午真题, and with
				// 下午真题II it gives 2016年下午真题II.
				String paper = year + "年" + part + (part.equals("上午") ? "真题" : "");
				Intent opened = choose(paper);
				Activity screen = Robolectric.buildActivity(
						Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class),
						opened).setup().get();
				// Morning screens show the question in sxlx_pro_text and afternoon screens in
				// textView1.
				int questionId = part.equals("上午") ? R.id.sxlx_pro_text : R.id.textView1;
				// The first question must start with the paper name with 真题 replaced by 试卷, for
				// example 2016年上午试卷.
				assertTrue(paper, text(screen, questionId).startsWith(paper.replace("真题", "试卷")));
			}
		}
	}

	@Test
	public void morningPapersShowAnswersMoveAndResume() {
		writeDatabase("my201711table");
		morningPaper(Zhenti20171Activity.class, "my201711table");
		writeDatabase("my201411table");
		// The 2014 screen is given no table name and must still find its questions.
		morningPaper(Zhenti201411Activity.class, null);
	}

	private void morningPaper(Class<? extends Activity> screen, String table) {
		if (table != null) {
			// A null table leaves Finallay.TABLE_NAME as it was.
			Finallay.TABLE_NAME = table;
		}
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
		Activity paper = controller.get();
		assertEquals("Q1", text(paper, R.id.sxlx_pro_text));
		assertEquals("(1)", text(paper, R.id.textView_id));
		assertEquals("D1", text(paper, R.id.sxlx_radioD));
		assertEquals(View.VISIBLE, paper.findViewById(R.id.sxlx_imageview).getVisibility());
		// The answer image stays hidden until an option is chosen.
		assertEquals(View.GONE, paper.findViewById(R.id.answerimageview).getVisibility());
		// Choosing any option, here B, shows the answer text and its image.
		click(paper, R.id.sxlx_radioB);
		assertEquals("Answer1", text(paper, R.id.answer_text));
		assertEquals(View.VISIBLE, paper.findViewById(R.id.answerimageview).getVisibility());
		assertZooms(paper, R.id.sxlx_imageview);

		// Moving back from the first question only shows a toast.
		click(paper, R.id.sxlx_btn_up);
		assertEquals("已到第一题", ShadowToast.getTextOfLatestToast());
		click(paper, R.id.sxlx_btn_next);
		assertEquals("(2)", text(paper, R.id.textView_id));
		assertEquals("Q2", text(paper, R.id.sxlx_pro_text));
		// Row 2 has an answer but the field is empty, so moving on hides the previous answer.
		assertEquals("", text(paper, R.id.answer_text));
		click(paper, R.id.sxlx_btn_next);
		// Moving past the last row, here row 2, only shows a toast.
		assertEquals("已到最后一题", ShadowToast.getTextOfLatestToast());
		// Destroying and rebuilding the screen must reopen it on question 2, so the position
		// survives the activity.
		controller.pause().stop().destroy();

		Activity reopened = Robolectric.buildActivity(screen).setup().get();
		assertEquals("Q2", text(reopened, R.id.sxlx_pro_text));
		assertEquals("(2)", text(reopened, R.id.textView_id));
	}

	@Test
	public void afternoonPapersShowAnswersAndMove() {
		writeDatabase("my201711table", "my201721table", "my201722table");
		afternoonPaper(Zhenti20172Activity.class, "my201721table", true);
		afternoonPaper(Zhenti20173Activity.class, "my201722table", false);
		writeDatabase("my201411table", "my201421table", "my201422table");
		afternoonPaper(Zhenti201421Activity.class, null, false);
		afternoonPaper(Zhenti201422Activity.class, null, false);
	}

	private void afternoonPaper(Class<? extends Activity> screen, String table, boolean answerImage) {
		if (table != null) {
			Finallay.TABLE_NAME = table;
		}
		Activity paper = Robolectric.buildActivity(screen).setup().get();
		assertEquals("Q1", text(paper, R.id.textView1));
		assertEquals(View.VISIBLE, paper.findViewById(R.id.imageView1).getVisibility());
		// The answer stays empty until button1 is clicked.
		assertEquals("", text(paper, R.id.textView2));
		click(paper, R.id.button1);
		assertEquals("Answer1", text(paper, R.id.textView2));
		// Only the first 2017 afternoon paper is expected to show the answer image.
		if (answerImage) {
			assertEquals(View.VISIBLE, paper.findViewById(R.id.imageView2).getVisibility());
		}
		if (screen != Zhenti201422Activity.class) {
			assertZooms(paper, R.id.imageView1);
		}

		click(paper, R.id.buttonUp);
		assertEquals("已到第一题", ShadowToast.getTextOfLatestToast());
		click(paper, R.id.buttonNext);
		assertEquals("Q2", text(paper, R.id.textView1));
		// Row 2 has no image, so the question picture is hidden.
		assertEquals(View.GONE, paper.findViewById(R.id.imageView1).getVisibility());
		click(paper, R.id.buttonNext);
		assertEquals("已到最后一题", ShadowToast.getTextOfLatestToast());
	}
}
