/*
 * Robolectric tests of the search tab in Baza: search types into kerkotext4, taps button14 and
 * collects the ids of the rreshtikerko items in listView4. They check matches in several texts, no
 * match, the empty query matching all 15 rows, the keyboard being hidden after a search, and that
 * tapping a hit opens its chapter scrolled to the hit's row.
 */
package com.lanvetor.dyzethadithet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KerkoTest {

	Activity baza;
	ListView hits;

	@Before
	public void startTheApp() throws Exception {
		StartTest.DB.delete();
		baza = StartTest.start();
		hits = baza.findViewById(R.id.listView4);
	}

	/** Types the text and taps the search button; returns the ids of the hits. */
	List<String> search(String text) {
		EditText field = baza.findViewById(R.id.kerkotext4);
		field.setText(text);
		// Gives the activity a focused view, as tapping into the field would.
		shadowOf(baza).setCurrentFocus(field);
		baza.findViewById(R.id.button14).performClick();
		List<String> ids = new ArrayList<String>();
		for (int i = 0; i < hits.getAdapter().getCount(); i++) {
			ids.add(((rreshtikerko) hits.getAdapter().getItem(i)).id);
		}
		return ids;
	}

	@Test
	public void searchMatchesAnyTextAndHidesTheKeyboard() throws Exception {
		InputMethodManager keyboard = (InputMethodManager) baza.getSystemService(Context.INPUT_METHOD_SERVICE);
		keyboard.showSoftInput(baza.findViewById(R.id.kerkotext4), 0);
		// Hits come back in id order: "durimin" matches rows 2 and 4.
		assertEquals("[2, 4]", search("durimin").toString());
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
		View row = hits.getAdapter().getView(0, null, hits);
		assertEquals("Rreshti i dytë flet për durimin.", DuajaTest.text(row, R.id.shqip));
		assertEquals("Hadithi nr.1: Kaptina e parë", DuajaTest.text(row, R.id.emri));
		assertEquals("2", DuajaTest.text(row, R.id.id));

		assertEquals("[2]", search("القمر").toString());
		assertEquals("[3]", search("Burimi").toString());
		assertEquals("[]", search("asgjëkund").toString());
		// The empty query matches every row, and the fifth of them keeps its stored line breaks.
		assertEquals(15, search("").size());
		assertEquals("Rreshti 1 i kaptinës së tretë.\nKy rresht është i gjatë,\nqë lista të mbushë ekranin.",
				((rreshtikerko) hits.getAdapter().getItem(4)).shqip);
	}

	@Test
	public void aHitOpensItsChapterScrolledToItsRow() throws Exception {
		new Instrumentation().setInTouchMode(true);
		assertEquals("[13]", search("ylli").toString());
		hits.performItemClick(null, 0, 0);
		Activity duaja = StartTest.next(baza);
		assertEquals("Hadithi nr.3: Kaptina e tretë", duaja.getTitle());
		// Lets queued main-thread work run before the scroll position is read.
		shadowOf(Looper.getMainLooper()).idle();
		// Hit id 13 lands at list position 8 in chapter 3, so row ids and list positions differ.
		assertEquals(8, ((ListView) duaja.findViewById(R.id.listView1)).getFirstVisiblePosition());
	}
}
