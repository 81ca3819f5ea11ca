/*
 * Holds a single ptAmt value as a String, with a getter and setter.
 */
package com.zalvalio.eyes.bean;

public class Paytype {
	private String ptAmt;

	public String getPtAmt() {
		return ptAmt;
	}

	public void setPtAmt(String ptAmt) {
		this.ptAmt = ptAmt;
	}
	
	
}
