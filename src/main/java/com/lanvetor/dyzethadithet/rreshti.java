/*
 * Holds one chapter content row: the Arabic, Albanian and footnote texts, an audio name whose
 * empty value hides the play button, and the row id.
 */
package com.lanvetor.dyzethadithet;

public class rreshti {
	public String arabisht;
	public String shqip;
	public String fusnota;
	public String audio;
	public String id;
	
public rreshti(String arabisht, String shqip, String fusnota, String audio, String id) {
		super();
		this.arabisht = arabisht;
		this.shqip = shqip;
		this.fusnota = fusnota;
		this.audio = audio;
		this.id = id;
	}
}
