/*
 * Wraps a single MyAccount reference with a getter and setter and has no other logic.
 */
package com.zalvalio.eyes.bean;

public class Wdjf {
	private MyAccount myAccount;

	public MyAccount getMyAccount() {
		return myAccount;
	}

	public void setMyAccount(MyAccount myAccount) {
		this.myAccount = myAccount;
	}
	
	
}
