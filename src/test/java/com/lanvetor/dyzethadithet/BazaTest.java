/*
 * Robolectric tests of the Baza start screen, each starting the app from its launch intent through
 * StartTest.start. Every test deletes the copied database first, so DBHelper's copy-if-missing
 * step runs as on a first install. The tests cover the four tabs and their content views, the
 * chapter list and the Duaja screen a tap opens, the info tab, and a favourite written between two
 * starts surviving the second one.
 */
package com.lanvetor.dyzethadithet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class BazaTest {

	@Before
	public void freshMachine() {
		// createDataBase returns early when this file exists, so deleting it makes each test begin
		// with a fresh copy from the assets.
		StartTest.DB.delete();
	}

	@Test
	public void startCopiesTheDatabaseAndShowsFourTabs() throws Exception {
		Activity baza = StartTest.start();
		assertTrue(StartTest.DB.exists());
		TabHost tabHost = baza.findViewById(R.id.tabhost);
		ShadowTabHost tabs = shadowOf(tabHost);
		// contents and tags are parallel arrays: index i of each describes the same tab, in
		// display order.
		int[] contents = {R.id.tab1bashk, R.id.tab4bashk, R.id.tab2, R.id.infollajoti};
		String[] tags = {"Kaptinat", "Kërko", "Favoritet", "Info"};
		for (int i = 0; i < tags.length; i++) {
			ShadowTabHost.ShadowTabSpec spec = shadowOf(tabs.getSpecByTag(tags[i]));
			assertNotNull(tags[i], spec.getIndicatorIcon());
			assertEquals(contents[i], spec.getContentViewId());
		}
		// A fresh copy gives an empty favourites list.
		assertEquals(0, ((ListView) baza.findViewById(R.id.listView2)).getAdapter().getCount());
	}

	@Test
	public void chaptersTabListsEveryChapterAndOpensTheTappedOne() throws Exception {
		Activity baza = StartTest.start();
		ListView chapters = baza.findViewById(R.id.listView1);
		assertEquals(3, chapters.getAdapter().getCount());
		assertEquals("Hadithi nr.3: Kaptina e tretë", chapters.getItemAtPosition(2));

		// Tapping position 1 must pass the second chapter's title in VLERA and no RRESHTI extra.
		chapters.performItemClick(null, 1, 1);
		Activity duaja = StartTest.next(baza);
		assertTrue(duaja instanceof Duaja);
		assertEquals("Hadithi nr.2: Kaptina e dytë", duaja.getIntent().getStringExtra("VLERA"));
		assertFalse(duaja.getIntent().hasExtra("RRESHTI"));
	}

	@Test
	public void infoTabShowsTheInfoView() throws Exception {
		Activity baza = StartTest.start();
		TabHost tabHost = baza.findViewById(R.id.tabhost);
		tabHost.setCurrentTabByTag("Info");
		assertEquals(R.id.infollajoti, tabHost.getCurrentView().getId());
		assertEquals("Hadithet", ((TextView) tabHost.getCurrentView()).getText().toString());
	}

	@Test
	public void aLaterStartKeepsTheCopiedFileAndItsFavourites() throws Exception {
		StartTest.start();
		// Writes to the copied file directly, outside the app; flags 0 opens it read-write.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(StartTest.DB.getPath(), null, 0);
		db.execSQL("INSERT INTO favoritet (id) VALUES (?)", new Object[] {"2"});
		db.close();

		// The second start finds the file present, skips the copy and so keeps the inserted row,
		// which the favourites list shows by its chapter title.
		ListView favourites = StartTest.start().findViewById(R.id.listView2);
		assertEquals(1, favourites.getAdapter().getCount());
		assertEquals("Hadithi nr.2: Kaptina e dytë", favourites.getItemAtPosition(0));
	}
}
