/*
 * A list adapter for the rows of one chapter. Each row shows the Arabic, Albanian and footnote
 * texts, plus a play button that is hidden when the row has no audio name. Every row shares the
 * single MediaPlayer passed in. fajllimomental holds the audio name of the last clip started:
 * pressing that clip again stops it, or reloads it if it has stopped, and pressing another clip
 * switches to it.
 */
package com.lanvetor.dyzethadithet;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

public class RreshtiAdapter extends ArrayAdapter<rreshti> {
	  private ArrayList<rreshti> rreshtat;
	  final Context konteksti;
	  final MediaPlayer mPlayer;
	  /**
	   * Set from the constructor, where Duaja passes "". It is updated only after a clip starts
	   * without an exception.
	   */
	  String fajllimomental;
	 
	  public RreshtiAdapter(Context context, int textViewResourceId,
	      ArrayList<rreshti> rreshtat, MediaPlayer player, String fajllimomental) {
	    super(context, textViewResourceId, rreshtat);
	    this.rreshtat = rreshtat;
	    konteksti = context;
	    mPlayer = player;
	    this.fajllimomental = fajllimomental;
	  }
	 
	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    View v = convertView;
        
	    // A new row is inflated only when no recycled view is given. Recycled rows have their
	    // texts, visibility and listener overwritten below.
	    if (v == null) {
	      LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	      v = vi.inflate(R.layout.rreshti, null);
	    }
	    
	    // this is the ones taken from the list (position is the order 0, 1, 2, 3, etc
	    final rreshti tedhenat = rreshtat.get(position);
	    if (tedhenat != null) {
	        TextView arabisht = (TextView) v.findViewById(R.id.arabisht);
	        TextView shqip = (TextView) v.findViewById(R.id.shqip);
	        TextView fusnota = (TextView) v.findViewById(R.id.fusnota);
	        final Button play = (Button) v.findViewById(R.id.play);

	        if (arabisht != null) {
	        	arabisht.setText(tedhenat.arabisht);
	        }
	        if(shqip != null) {
	        	shqip.setText(tedhenat.shqip);
	        }
	        
	        if(fusnota != null) {
	          fusnota.setText(tedhenat.fusnota);
	        }
	           	
	        if (play != null){
	        	// GONE removes the button from the layout, not just from sight. Rows with audio
	        	// set VISIBLE again, which matters for recycled views.
	        	play.setVisibility(tedhenat.audio.isEmpty() ? View.GONE : View.VISIBLE);
	        }

	        	// play button for the audio of this row
		   play.setOnClickListener(new Button.OnClickListener(){

			@Override

			public void onClick(View v) {
		  
				// After stop(), a MediaPlayer cannot start again until it is reset and prepared.
				// That is why the not-playing branch reloads the clip instead of calling start().
				if  (tedhenat.audio.equals(fajllimomental))
				{
					if (mPlayer.isPlaying()){
					   mPlayer.stop();
					}
					else{
						// The resource name is built from the audio value, so audio "7" looks up
						// raw/h_7.
						int fajlli = konteksti.getResources().getIdentifier("h_"+tedhenat.audio,"raw", konteksti.getPackageName());
						AssetFileDescriptor afd = konteksti.getResources().openRawResourceFd(fajlli); 
 
						try { 
							mPlayer.reset(); 
							//here the player will play the item
							mPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength()); 
							mPlayer.prepare(); 
							mPlayer.start(); 
							afd.close(); 
							// When setDataSource, prepare or start throws, the catches swallow the
							// exception and this name keeps its previous value.
							fajllimomental = tedhenat.audio;
						}
						catch(IllegalArgumentException e) { 
						} catch (IllegalStateException e) { 
						} catch (IOException e) { 
						} 
					}

			
				}				
				
				else{
					// reset() stops any clip that is playing before the new one is loaded.
					int fajlli = konteksti.getResources().getIdentifier("h_"+tedhenat.audio,"raw", konteksti.getPackageName());
					AssetFileDescriptor afd = konteksti.getResources().openRawResourceFd(fajlli); 
 
					try { 
						mPlayer.reset(); 
						//here the player will play the item
						mPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength()); 
						mPlayer.prepare(); 
						mPlayer.start(); 
						afd.close(); 
						fajllimomental = tedhenat.audio;
					}
					catch(IllegalArgumentException e) { 
					} catch (IllegalStateException e) { 
					} catch (IOException e) { 
					} 
				}
			}
			
		   
		   });
	    }
	    return v;
	  }
	}
