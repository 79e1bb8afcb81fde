package com.lanvetor.dyzethadithet;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Shows the rows of one chapter, whose name arrives as VLERA. A checkbox adds or removes that
 * chapter in favoritet.
 */
public class Duaja extends Activity {
	SQLiteDatabase mydb;
	MediaPlayer mPlayer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_duaja);
		
		//database
				String DBNAME = "/data/data/" + this.getPackageName()
		                + "/databases/hadithetnevevidb-3.sqlite3";
				
		 //get bundle parameters
		Bundle parametrat = getIntent().getExtras();
		
		// if there are parameters
		if (parametrat != null) {
			 
			//so these parameters eshte kaptina ku ka klikuar
			
			String vlera = parametrat.getString("VLERA");
			
			// set the chapter as the title
			setTitle(vlera);
			
			//chapter id: the text after the first dot, up to the colon
			final String[] ndamasfinal = vlera.split("\\.")[1].split(":");

				// list of the chapter's rows
				final ListView lista = (ListView) findViewById(R.id.listView1);
				mydb = openOrCreateDatabase(DBNAME, MODE_PRIVATE, null);
				//rows of the selected chapter
			    Cursor allrowsfajlli = mydb.rawQuery("SELECT p.arabisht, p.shqip, p.fusnota, p.audio, p.id FROM kaptinat k, permbajtja p where k.id=p.idkaptines AND k.emri=?", new String[] {vlera});
			    
			    ArrayList<rreshti> results = new ArrayList<rreshti>();
			    results.clear();
			    if (allrowsfajlli.moveToFirst() ){
				        do {       
				        	
				        	// In the Arabic text a stored backslash-n is removed. In the Albanian
				        	// text and the footnote it becomes a line break.
				        	results.add(new rreshti(allrowsfajlli.getString(0).replaceAll("\\\\n", ""), allrowsfajlli.getString(1).replaceAll("\\\\n", "\\\n"), allrowsfajlli.getString(2).replaceAll("\\\\n", "\\\n"), allrowsfajlli.getString(3), allrowsfajlli.getString(4)));
				        	
				       
				        } while (allrowsfajlli.moveToNext());

				    }	
			    allrowsfajlli.close();
			    mydb.close();
			    // All rows share one player. Each play button resets it and loads that row's file.
			    mPlayer = MediaPlayer.create(this, R.raw.h_1);
				lista.setAdapter(new RreshtiAdapter(this, R.layout.rreshti, results, mPlayer, ""));	

				lista.invalidateViews();
				final CheckBox favoritChkBx = (CheckBox) findViewById(R.id.checkBox1);
				favoritChkBx.setText("Ruaje këtë hadith tek favoritet");
				//only set when opened from the search results
				
				if (parametrat.containsKey("RRESHTI")){
					String rreshti1 = parametrat.getString("RRESHTI");
					
					// The loop does not stop at the first match, so if ids repeat the last
					// matching row is selected.
					for (int i =0; i<results.size(); i++){
						if (results.get(i).id.equals(rreshti1)){
							//so here it will look through the rows and dedect the i which is the same as the search so it automatically scrolls on that row
							lista.setSelection(i);
						}
					}
				}
				//check the box if this chapter is already a favorite
				mydb = openOrCreateDatabase(DBNAME, MODE_PRIVATE, null);
				Cursor allrows = mydb.rawQuery("SELECT id FROM favoritet WHERE id=?", new String[] {ndamasfinal[0]});

			   
			    if (allrows.moveToFirst() ){
			       // The checkbox is set before the listener is attached, so this initial check
			       // does not insert the id again.
			       favoritChkBx.setChecked(true);
			    }
			    allrows.close();
			    
			 
		    mydb.close();
		    
		  //when favorite button is checked add or remove hadith from favorite table
		  favoritChkBx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {  
		        @Override 
		        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) { 
		            
		        // The database is opened again because it was closed right after the initial
		        // check.
		        mydb = openOrCreateDatabase(DBNAME, MODE_PRIVATE, null);
		        if(isChecked){
		        	mydb.execSQL("INSERT INTO favoritet (id) VALUES(?)", new Object[] {ndamasfinal[0]});
		        	Toast.makeText(Duaja.this, "Ky hadith u ruajt tek favoritet.", Toast.LENGTH_SHORT).show();
		        	
		        }
		        //otherwise remove this favorite
		        else{
		        	mydb.execSQL("DELETE FROM favoritet WHERE id=?", new Object[] {ndamasfinal[0]});
		        	Toast.makeText(Duaja.this, "Ky hadith u fshi nga favoritet.", Toast.LENGTH_SHORT).show();
		        } 
		        
		        
		        //get favoritet from database
			    Baza.favresults.clear();
			    // Uses the same query as Baza so the shared favorites list stays in step with the
			    // table.
			    Cursor refreshcursor = mydb.rawQuery("SELECT k.emri FROM favoritet f, kaptinat k where f.id = k.id",null);
		        if (refreshcursor.moveToFirst() ){
			        do {       
			        	Baza.favresults.add(refreshcursor.getString(0));
		
				       
			        } while (refreshcursor.moveToNext());
	
			    }
		        refreshcursor.close();
		        
		        //set favorite tab to look updated
		        Baza.listafavoritave.invalidateViews();
			    // Switches Baza back to tab 0, the chapter list.
			    Baza.tabHost.setCurrentTab(0);
			    
			    mydb.close();
		        } 
		  });
		    	
		
		}
	}	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player exists only when a chapter was opened.
		if (mPlayer != null) {
			mPlayer.release();
		}
	}
}
