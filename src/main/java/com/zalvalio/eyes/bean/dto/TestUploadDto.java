/*
 * Collects one test record for upload: testType, testType2, testType3, testChannel, testEyeType,
 * testData, userAge, userSex and testOK, all stored as strings with plain accessors and no
 * validation.
 */
package com.zalvalio.eyes.bean.dto;

public class TestUploadDto {

	private String testType;
	private String testType2;
	private String testType3;
	private String testChannel;
	private String testEyeType;
	private String testData;
	/**
	 * userAge and userSex are strings, so any number or code must be formatted by the caller
	 * before it is set.
	 */
	private String userAge;
	private String userSex;
	/**
	 * testOK is a String rather than a boolean, and whatever text is set is returned unchanged.
	 */
	private String testOK;
	
	public String getTestType() {
		return testType;
	}
	public void setTestType(String testType) {
		this.testType = testType;
	}
	public String getTestType2() {
		return testType2;
	}
	public void setTestType2(String testType2) {
		this.testType2 = testType2;
	}
	public String getTestType3() {
		return testType3;
	}
	public void setTestType3(String testType3) {
		this.testType3 = testType3;
	}
	public String getTestChannel() {
		return testChannel;
	}
	public void setTestChannel(String testChannel) {
		this.testChannel = testChannel;
	}
	public String getTestEyeType() {
		return testEyeType;
	}
	public void setTestEyeType(String testEyeType) {
		this.testEyeType = testEyeType;
	}
	public String getTestData() {
		return testData;
	}
	public void setTestData(String testData) {
		this.testData = testData;
	}
	public String getUserAge() {
		return userAge;
	}
	public void setUserAge(String userAge) {
		this.userAge = userAge;
	}
	public String getUserSex() {
		return userSex;
	}
	public void setUserSex(String userSex) {
		this.userSex = userSex;
	}
	public String getTestOK() {
		return testOK;
	}
	public void setTestOK(String testOK) {
		this.testOK = testOK;
	}
	
	
}
