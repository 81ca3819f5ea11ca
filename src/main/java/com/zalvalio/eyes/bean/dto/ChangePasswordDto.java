/*
 * Carries oldPsw and viewPsw; the only constructor takes both values, so an instance cannot be
 * created without first supplying both strings.
 */
package com.zalvalio.eyes.bean.dto;

public class ChangePasswordDto {
	//原密码
	private String oldPsw;
	//新密码
	private String viewPsw;
	public String getOldPsw() {
		return oldPsw;
	}
	public void setOldPsw(String oldPsw) {
		this.oldPsw = oldPsw;
	}
	public String getViewPsw() {
		return viewPsw;
	}
	public void setViewPsw(String viewPsw) {
		this.viewPsw = viewPsw;
	}
	public ChangePasswordDto(String oldPsw, String viewPsw) {
		super();
		this.oldPsw = oldPsw;
		this.viewPsw = viewPsw;
	}
	
	
}
