/*
 * Holds a paged list of JkfHisVo records together with a single Paytype; it only stores and
 * returns them, with no logic.
 */
package com.zalvalio.eyes.bean;

public class JkfBean {

	private PageList<JkfHisVo> account;
	private Paytype paytype;
	public Paytype getPaytype() {
		return paytype;
	}
	public void setPaytype(Paytype paytype) {
		this.paytype = paytype;
	}
	public PageList<JkfHisVo> getAccount() {
		return account;
	}
	public void setAccount(PageList<JkfHisVo> account) {
		this.account = account;
	}
	
	
	
}
