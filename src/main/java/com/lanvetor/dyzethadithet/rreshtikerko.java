/*
 * Holds one search hit: the content row id, the Albanian text and the chapter name, which Baza
 * passes on to Duaja.
 */
package com.lanvetor.dyzethadithet;

public class rreshtikerko {
	public String id;
	public String shqip;
	public String emri;
	
public rreshtikerko(String id, String shqip, String emri) {
		super();
		this.id = id;
		this.shqip = shqip;
		this.emri = emri;
	}
}
