/*
 * An adapter for search hits. It inflates the rreshtikerko layout and fills three text views with
 * the hit's Albanian text, chapter name and row id.
 */
package com.lanvetor.dyzethadithet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class RreshtiKerkoAdapter extends ArrayAdapter<rreshtikerko> {
	  private ArrayList<rreshtikerko> rreshtat;
	  final Context konteksti;
	  
	 
	  public RreshtiKerkoAdapter(Context context, int textViewResourceId,
	      ArrayList<rreshtikerko> rreshtat) {
	    super(context, textViewResourceId, rreshtat);
	    this.rreshtat = rreshtat;
	    konteksti = context;
	  }
	 
	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    View v = convertView;
        
	    // A new view is inflated only when no recycled view is given. Otherwise the old view's
	    // texts are overwritten.
	    if (v == null) {
	      LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	      v = vi.inflate(R.layout.rreshtikerko, null);
	    }
	    
	    // this is the ones taken from the list (position is the order 0, 1, 2, 3, etc
	    rreshtikerko tedhenat = rreshtat.get(position);
	    if (tedhenat != null) {

		        TextView shqip = (TextView) v.findViewById(R.id.shqip);
		        TextView emri = (TextView) v.findViewById(R.id.emri);
		        TextView id = (TextView) v.findViewById(R.id.id);

		        if(shqip != null) {
		        	shqip.setText(tedhenat.shqip);
		        }
		        if (emri != null) {
		        	emri.setText(tedhenat.emri);
		        }
		        if (id != null) {
		        	// Because id is a String, the CharSequence overload of setText shows it as
		        	// text instead of looking it up as a resource id.
		        	id.setText(tedhenat.id);
		        }
	        }
	    
	    return v;
	  }
	}
