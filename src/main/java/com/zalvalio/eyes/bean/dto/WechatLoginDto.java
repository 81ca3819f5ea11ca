/*
 * Carries login identity fields; openid, userName, unionId and userHeader come from the
 * four-argument constructor, while deviceNo has no constructor argument and stays null until
 * setDeviceNo is called.
 */
package com.zalvalio.eyes.bean.dto;

public class WechatLoginDto {

	private String openid;
	private String userName;
	/**
	 * The field is named unionId while the constructor parameter and accessors spell it unionid,
	 * so mapping by field name and mapping by getter name produce different keys.
	 */
	private String unionId;
	private String userHeader;
	private String deviceNo;
	public WechatLoginDto(String openid, String userName, String unionid, String userHeader) {
		super();
		this.openid = openid;
		this.userName = userName;
		this.unionId = unionid;
		this.userHeader = userHeader;
	}
	public String getOpenid() {
		return openid;
	}
	public void setOpenid(String openid) {
		this.openid = openid;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUnionid() {
		return unionId;
	}
	public void setUnionid(String unionid) {
		this.unionId = unionid;
	}
	public String getUserHeader() {
		return userHeader;
	}
	public void setUserHeader(String userHeader) {
		this.userHeader = userHeader;
	}
	public String getDeviceNo() {
		return deviceNo;
	}
	public void setDeviceNo(String deviceNo) {
		this.deviceNo = deviceNo;
	}
	
	
}
