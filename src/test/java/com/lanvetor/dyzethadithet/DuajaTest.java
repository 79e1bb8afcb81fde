/*
 * Robolectric tests of the Duaja chapter screen, reached by tapping a chapter in Baza's list
 * through openChapter and StartTest.next. Setup deletes the database and fakes media: every source
 * reports a 1000 ms duration with no preparation delay, and a raw resource's data source becomes
 * the string of its start offset, which source() rebuilds for comparison. The tests cover row
 * texts, the favourite checkbox round trip, opening a favourite from Baza, one player shared by
 * all play buttons, and play buttons hidden on rows without audio.
 */
package com.lanvetor.dyzethadithet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DuajaTest {

	Activity baza;

	@Before
	public void startTheApp() throws Exception {
		StartTest.DB.delete();
		// The host's part: the fake player knows every source, each one named by its offset in the package.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		DataSource.setFileDescriptorTransform((fd, offset) -> Long.toString(offset));
		baza = StartTest.start();
	}

	/**
	 * The position is passed as the row id too.
	 */
	Activity openChapter(int position) throws Exception {
		((ListView) baza.findViewById(R.id.listView1)).performItemClick(null, position, position);
		return StartTest.next(baza);
	}

	/**
	 * Also used by KerkoTest to read texts from hit rows.
	 */
	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void chapterScreenShowsItsRowsWithStoredLineBreaks() throws Exception {
		Activity duaja = openChapter(0);
		assertEquals("Hadithi nr.1: Kaptina e parë", duaja.getTitle());
		ListView rows = duaja.findViewById(R.id.listView1);
		assertEquals(2, rows.getAdapter().getCount());
		View row = rows.getAdapter().getView(0, null, rows);
		// The expected strings fix the exact texts, including the \n breaks kept in the Albanian
		// text and the footnote.
		assertEquals("هذا هو السطر الأولمن الباب الأول", text(row, R.id.arabisht));
		assertEquals("Ky është rreshti i parë\nnë kaptinën e parë.", text(row, R.id.shqip));
		assertEquals("Shënim: teksti është shembull.\nFaqja 1.", text(row, R.id.fusnota));

		// Started with no extras, Duaja sets no adapter on its list.
		Activity empty = Robolectric.buildActivity(Duaja.class).setup().get();
		assertNull(((ListView) empty.findViewById(R.id.listView1)).getAdapter());
	}

	@Test
	public void checkboxAddsAndRemovesTheFavourite() throws Exception {
		// Baza.tabHost and Baza.favresults are static, so the chapter screen changes them
		// directly; starting on tab 2 lets the check below show that adding a favourite switches
		// Baza to tab 0.
		Baza.tabHost.setCurrentTab(2);
		CheckBox box = openChapter(2).findViewById(R.id.checkBox1);
		assertFalse(box.isChecked());
		box.performClick();
		assertEquals("Ky hadith u ruajt tek favoritet.", ShadowToast.getTextOfLatestToast());
		assertEquals("[Hadithi nr.3: Kaptina e tretë]", Baza.favresults.toString());
		assertEquals(0, Baza.tabHost.getCurrentTab());

		// Reopening reads the stored state, so the box now comes up checked; the third open shows
		// the removal was stored too.
		box = openChapter(2).findViewById(R.id.checkBox1);
		assertTrue(box.isChecked());
		box.performClick();
		assertEquals("Ky hadith u fshi nga favoritet.", ShadowToast.getTextOfLatestToast());
		assertTrue(Baza.favresults.isEmpty());
		assertFalse(((CheckBox) openChapter(2).findViewById(R.id.checkBox1)).isChecked());
	}

	@Test
	public void favouritesTabOpensTheFavouriteChapter() throws Exception {
		((CheckBox) openChapter(1).findViewById(R.id.checkBox1)).performClick();
		ListView favourites = baza.findViewById(R.id.listView2);
		assertEquals(1, favourites.getAdapter().getCount());
		favourites.performItemClick(null, 0, 0);
		assertEquals("Hadithi nr.2: Kaptina e dytë", StartTest.next(baza).getTitle());
	}

	@Test
	public void playButtonsShareOnePlayer() throws Exception {
		ListView rows = openChapter(0).findViewById(R.id.listView1);
		View first = rows.getAdapter().getView(0, null, rows);
		View second = rows.getAdapter().getView(1, null, rows);
		// The adapter's single player serves every row.
		MediaPlayer player = ((RreshtiAdapter) rows.getAdapter()).mPlayer;

		// A tap toggles: the first plays h_1, a second tap on the same row stops it, and a tap on
		// another row switches the source to h_2 and plays.
		first.findViewById(R.id.play).performClick();
		assertTrue(player.isPlaying());
		assertEquals(source("h_1"), shadowOf(player).getDataSource());
		first.findViewById(R.id.play).performClick();
		assertFalse(player.isPlaying());
		second.findViewById(R.id.play).performClick();
		assertTrue(player.isPlaying());
		assertEquals(source("h_2"), shadowOf(player).getDataSource());
	}

	@Test
	public void onlyRowsWithAudioShowThePlayButton() throws Exception {
		ListView rows = openChapter(1).findViewById(R.id.listView1);
		// Row 2 of the second chapter has no audio, so its button is GONE; passing that view back
		// as the recycled view for row 0 checks the adapter sets VISIBLE again instead of keeping
		// the old GONE.
		View silent = rows.getAdapter().getView(2, null, rows);
		assertEquals(View.GONE, silent.findViewById(R.id.play).getVisibility());
		View recycled = rows.getAdapter().getView(0, silent, rows);
		assertEquals(View.VISIBLE, recycled.findViewById(R.id.play).getVisibility());
	}

	/**
	 * Builds the DataSource the transform gives for a raw resource: find its id by name, read its
	 * start offset, wrap the offset string; only the number is needed, so the descriptor is closed
	 * first.
	 */
	DataSource source(String raw) throws Exception {
		int id = baza.getResources().getIdentifier(raw, "raw", baza.getPackageName());
		AssetFileDescriptor afd = baza.getResources().openRawResourceFd(id);
		afd.close();
		return DataSource.toDataSource(Long.toString(afd.getStartOffset()));
	}
}
