/*
 * Holds a single acAmt value as a String, with a getter and setter.
 */
package com.zalvalio.eyes.bean;

public class MyAccount {
	private String acAmt;

	public String getAcAmt() {
		return acAmt;
	}

	public void setAcAmt(String acAmt) {
		this.acAmt = acAmt;
	}
	
	
}
