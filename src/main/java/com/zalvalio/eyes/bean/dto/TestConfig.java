/*
 * Serializable configuration record in which every setting, including the direction and page sound
 * fields and noSee, is held as a String with a plain getter and setter. No serialVersionUID is
 * declared, so the default computed one applies, and adding or removing a field changes it.
 * Nothing here checks values or sets defaults, and any field may be null.
 */
package com.zalvalio.eyes.bean.dto;

import java.io.Serializable;

public class TestConfig implements Serializable{

	private String configCode;
	private String configQuguang;
	private String configShili;
	private String configEc;
	/**
	 * The six configSound fields are independent strings, and nothing checks that all of them are
	 * set, so a reader should expect some of them to be null.
	 */
	private String configSoundUp;//上
	private String configSoundDown;//下
	private String configSoundLeft;//左
	private String configSoundRight;//右
	private String configSoundPrev;//上一页
	private String configSoundNext;//下一页
	private String configDefault;
	/**
	 * configDegree is kept as text, so any numeric comparison needs the caller to parse it and to
	 * handle null or non-numeric values.
	 */
	private String configDegree;//正常视力
	private String configModel;
	/**
	 * Unlike every other field, noSee has no config prefix, so code that builds or reads keys from
	 * the config naming pattern has to handle it separately.
	 */
	private String noSee;
	
	public String getNoSee() {
		return noSee;
	}
	public void setNoSee(String noSee) {
		this.noSee = noSee;
	}
	public String getConfigCode() {
		return configCode;
	}
	public void setConfigCode(String configCode) {
		this.configCode = configCode;
	}
	public String getConfigQuguang() {
		return configQuguang;
	}
	public void setConfigQuguang(String configQuguang) {
		this.configQuguang = configQuguang;
	}
	public String getConfigShili() {
		return configShili;
	}
	public void setConfigShili(String configShili) {
		this.configShili = configShili;
	}
	public String getConfigEc() {
		return configEc;
	}
	public void setConfigEc(String configEc) {
		this.configEc = configEc;
	}
	public String getConfigSoundUp() {
		return configSoundUp;
	}
	public void setConfigSoundUp(String configSoundUp) {
		this.configSoundUp = configSoundUp;
	}
	public String getConfigSoundDown() {
		return configSoundDown;
	}
	public void setConfigSoundDown(String configSoundDown) {
		this.configSoundDown = configSoundDown;
	}
	public String getConfigSoundLeft() {
		return configSoundLeft;
	}
	public void setConfigSoundLeft(String configSoundLeft) {
		this.configSoundLeft = configSoundLeft;
	}
	public String getConfigSoundRight() {
		return configSoundRight;
	}
	public void setConfigSoundRight(String configSoundRight) {
		this.configSoundRight = configSoundRight;
	}
	public String getConfigSoundPrev() {
		return configSoundPrev;
	}
	public void setConfigSoundPrev(String configSoundPrev) {
		this.configSoundPrev = configSoundPrev;
	}
	public String getConfigSoundNext() {
		return configSoundNext;
	}
	public void setConfigSoundNext(String configSoundNext) {
		this.configSoundNext = configSoundNext;
	}
	public String getConfigDefault() {
		return configDefault;
	}
	public void setConfigDefault(String configDefault) {
		this.configDefault = configDefault;
	}
	public String getConfigDegree() {
		return configDegree;
	}
	public void setConfigDegree(String configDegree) {
		this.configDegree = configDegree;
	}
	public String getConfigModel() {
		return configModel;
	}
	public void setConfigModel(String configModel) {
		this.configModel = configModel;
	} 
	
	
}
