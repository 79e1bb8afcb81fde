/*
 * Builds the main tabbed screen. It first calls DBHelper.createDataBase, then opens the database
 * file by its path. It fills the chapter list from kaptinat and the favorites list from favoritet
 * joined to kaptinat. The search button runs a LIKE query over three content columns into a custom
 * adapter. Clicking a chapter, favorite or search hit starts Duaja with the chapter name under
 * "VLERA", and search hits also pass the row id under "RRESHTI". The static favorites list, its
 * ListView and the TabHost are shared so that Duaja can refill and redraw the favorites after a
 * checkbox change.
 */
package com.lanvetor.dyzethadithet;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;

import java.io.IOException;
import java.util.ArrayList;

public class Baza extends Activity {

	
	 /**
	  * Opened in onCreate and closed only in onDestroy, because the search button's listener keeps
	  * running queries on it.
	  */
	 SQLiteDatabase mydb;
	 public static ListView listafavoritave;
	 /**
	  * This is the favorites adapter's backing list. Both this class and Duaja clear and refill
	  * the same object in place, so the adapter set below keeps showing its current contents.
	  */
	 public static ArrayList<String> favresults = new ArrayList<String>();
	 public static TabHost tabHost;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_baza);
		
		DBHelper myDbHelper = new DBHelper(this);		 
		  
		        try { 		            	 
		        	// Runs before the database is opened by path further down. The helper is
		        	// closed right away because this activity opens its own handle. An IOException
		        	// becomes an Error, which stops the screen from starting.
		        	myDbHelper.createDataBase();
		        	myDbHelper.close();
		        	} catch (IOException ioe) {
		            throw new Error("Unable to create database");
		        } 
		        
		System.out.println("e ka kalu kopjimin");
		
		
		final ListView listakaptinave = (ListView) findViewById(R.id.listView1);
		final ListView listakerko = (ListView) findViewById(R.id.listView4);
		Button pulla4 = (Button) findViewById(R.id.button14);
		listafavoritave = (ListView) findViewById(R.id.listView2);
		final EditText kerkotekstitab4 = (EditText) findViewById(R.id.kerkotext4);
		tabHost = (TabHost) findViewById(R.id.tabhost);
		// A TabHost found with findViewById must be set up before any tab is added.
		tabHost.setup();
		
		
		//adding tabs here
		 TabHost.TabSpec spec1 = tabHost.newTabSpec("Kaptinat");
		    spec1.setIndicator("", getResources().getDrawable(R.drawable.ic_tab_example_selected));
		    spec1.setContent(R.id.tab1bashk);
		    
		    final TabHost.TabSpec spec4 = tabHost.newTabSpec("Kërko");
		    spec4.setIndicator("", getResources().getDrawable(R.drawable.ic_tab_example_selected12));
		    spec4.setContent(R.id.tab4bashk);
		    
		    TabHost.TabSpec spec21 = tabHost.newTabSpec("Favoritet");
		    spec21.setIndicator("", getResources().getDrawable(R.drawable.ic_tab_example_selected1));
		    spec21.setContent(R.id.tab2);		    
		    
		    TabHost.TabSpec spec31 = tabHost.newTabSpec("Info");
		    spec31.setIndicator("", getResources().getDrawable(R.drawable.ic_tab_example_selected2));
		    spec31.setContent(R.id.infollajoti);
		 
		    // Tab order sets the indexes: 0 chapters, 1 search, 2 favorites, 3 info. Duaja's
		    // setCurrentTab(0) depends on this and switches back to the chapters tab.
		    tabHost.addTab(spec1);
		    tabHost.addTab(spec4);
		    tabHost.addTab(spec21);
		    tabHost.addTab(spec31);
		    
		    
		final ArrayList<String> results = new ArrayList<String>();
		final ArrayList<rreshtikerko> kerkoresults = new ArrayList<rreshtikerko>();
		// Duaja builds the same path string. Both must name the same file, or the screens read
		// different databases.
		String DBNAME = "/data/data/" + this.getPackageName()
	                + "/databases/hadithetnevevidb-3.sqlite3";
		
		mydb = openOrCreateDatabase(DBNAME, MODE_PRIVATE, null);
	    // There is no ORDER BY, so the list shows chapters in the order SQLite returns them.
	    Cursor allrows = mydb.rawQuery("SELECT emri FROM kaptinat",null);
	
	    
	    results.clear();
	    // moveToFirst is false on an empty table, so the list is left empty and the loop is
	    // skipped.
	    if (allrows.moveToFirst() ){
	        do {       
	        results.add(allrows.getString(0));

	       
	        } while (allrows.moveToNext());

	    }
	    allrows.close();

	    listakaptinave.invalidateViews();
		
	    
	    
	    //Get Favoritet
	    Cursor allrows1 = mydb.rawQuery("SELECT k.emri FROM favoritet f, kaptinat k where f.id = k.id",null);
		
	    
	    favresults.clear();
	    if (allrows1.moveToFirst() ){
	        do {       
	        favresults.add(allrows1.getString(0));

	       
	        } while (allrows1.moveToNext());

	    }
	    allrows1.close();
	    listafavoritave.invalidateViews();
	    listafavoritave.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, favresults));
	    listafavoritave.invalidateViews();
	    
		listakaptinave.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, results));
		
		// open the clicked chapter
				listakaptinave.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, 
				               View view, int position, long id) {
						
					   //get selected item	
					String zgjedhur = (String) parent.getItemAtPosition(position);
					
					// Launching new Activity on selecting single List Item
					Intent intent =  new Intent(Baza.this,Duaja.class);
					// Duaja reads the chapter id out of this name by splitting on the first dot
					// and then on the colon, so the passed name must keep that format.
					intent.putExtra("VLERA", zgjedhur);
					
					startActivity(intent);     				      
					   }
					});
		// search results list
		listakerko.setAdapter(new RreshtiKerkoAdapter(this, R.layout.rreshtikerko, kerkoresults));
		
		listakerko.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, 
		               View view, int position, long id) {
					
	               // The search adapter holds rreshtikerko objects, so the item at the clicked
	               // position casts to that type.
	               rreshtikerko entry = (rreshtikerko) parent.getAdapter().getItem(position);
			
			// Launching new Activity on selecting single List Item
			Intent intent =  new Intent(Baza.this,Duaja.class);
			intent.putExtra("VLERA", entry.emri);
			// Duaja compares this id with each loaded row's id and scrolls to the row that
			// matches.
			intent.putExtra("RRESHTI", entry.id);
			
			startActivity(intent);   
			   }
			});
		
		//Kur klikon butonin per kerkim ne kerkim..
		pulla4.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				  // Wrapping the input in % makes a substring match, so "fal" becomes "%fal%".
				  // Empty input gives "%%", which matches every row whose columns are not null.
				  // The same pattern is bound to all three ? slots, so the text stays data and is
				  // not treated as SQL.
				  String kerkimi = "%" + kerkotekstitab4.getText().toString() + "%";
				  Cursor allrows = mydb.rawQuery("SELECT p.id, p.shqip, k.emri FROM kaptinat k, permbajtja p WHERE k.id = p.idkaptines AND (p.arabisht LIKE ? OR p.shqip LIKE ? OR p.fusnota LIKE ?)", new String[] {kerkimi, kerkimi, kerkimi});
				  
				  kerkoresults.clear();
				  //List-ja eshte e zbrazet si default edhe ketu po kthen rreshtat e dedektuar te kerkimi
				  if (allrows.moveToFirst() ){
				        do {       
				        	
				        	// The regex \\n matches a stored backslash followed by n. The
				        	// replacement escapes a real newline, so "a\nb" in the database is
				        	// shown on two lines.
				        	kerkoresults.add(new rreshtikerko(allrows.getString(0), allrows.getString(1).replaceAll("\\\\n", "\\\n"), allrows.getString(2)));

				       
				        } while (allrows.moveToNext());

				    }
				  allrows.close();

				    // kerkoresults was refilled in place, so the adapter already holds the new
				    // hits. Redrawing the views shows them.
				    listakerko.invalidateViews();
				InputMethodManager inputManager = (InputMethodManager) 
				getSystemService(Activity.INPUT_METHOD_SERVICE); 
				// Hides the soft keyboard after a search, using the window token of the focused
				// view.
				inputManager.hideSoftInputFromWindow
				(getCurrentFocus().getWindowToken(), 0);
			
			}
			
		});

		// open the clicked favorite chapter
		listafavoritave.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, 
		               View view, int position, long id) {
				
			   //get selected item	
			String zgjedhur = (String) parent.getItemAtPosition(position);
			
			// Launching new Activity on selecting single List Item
			Intent intent =  new Intent(Baza.this,Duaja.class);
			intent.putExtra("VLERA", zgjedhur);
			
			startActivity(intent);     				      
			   }
			});
		
		// The screen opens with focus on the chapter list.
		listakaptinave.requestFocus();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mydb stays open while the screen lives, for the search button.
		mydb.close();
	}
}
