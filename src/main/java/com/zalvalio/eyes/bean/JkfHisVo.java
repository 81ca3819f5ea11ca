/*
 * Plain holder for one JkfHisVo record: cname, createTime kept as text, acMoney as a Double, a
 * matching acMoneyStr, and acDes.
 */
package com.zalvalio.eyes.bean;

public class JkfHisVo {

	private String cname;
	private String createTime;
	/**
	 * acMoney and acMoneyStr are set separately, and nothing here keeps the number and its text
	 * form in step, so a caller that changes one must also set the other.
	 */
	private Double acMoney;
	private String acDes;
	private String acMoneyStr;
	
	public String getCname() {
		return cname;
	}
	public void setCname(String cname) {
		this.cname = cname;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public Double getAcMoney() {
		return acMoney;
	}
	public void setAcMoney(Double acMoney) {
		this.acMoney = acMoney;
	}
	public String getAcDes() {
		return acDes;
	}
	public void setAcDes(String acDes) {
		this.acDes = acDes;
	}
	public String getAcMoneyStr() {
		return acMoneyStr;
	}
	public void setAcMoneyStr(String acMoneyStr) {
		this.acMoneyStr = acMoneyStr;
	}
	
	
}
