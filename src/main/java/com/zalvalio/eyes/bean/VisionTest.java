/*
 * Holds a studentId and four int levels, two for the right eye and two for the left, each with a
 * plain getter and setter.
 */
package com.zalvalio.eyes.bean;

public class VisionTest{
	private Integer studentId;
	/**
	 * Each level starts at -1 and reads as -1 until its setter runs, while studentId stays null
	 * until set; the setters accept any int without a range check.
	 */
	private int rightLslevel = -1;//右眼裸视等级
	private int rightJzlevel = -1;//右眼矫正等级
	private int leftLslevel = -1;//左眼裸视等级
	private int leftJzlevel = -1;//左眼矫正等级
	public Integer getStudentId() {
		return studentId;
	}
	public void setStudentId(Integer studentId) {
		this.studentId = studentId;
	}
	public int getRightLslevel() {
		return rightLslevel;
	}
	public void setRightLslevel(int rightLslevel) {
		this.rightLslevel = rightLslevel;
	}
	public int getRightJzlevel() {
		return rightJzlevel;
	}
	public void setRightJzlevel(int rightJzlevel) {
		this.rightJzlevel = rightJzlevel;
	}
	public int getLeftLslevel() {
		return leftLslevel;
	}
	public void setLeftLslevel(int leftLslevel) {
		this.leftLslevel = leftLslevel;
	}
	public int getLeftJzlevel() {
		return leftJzlevel;
	}
	public void setLeftJzlevel(int leftJzlevel) {
		this.leftJzlevel = leftJzlevel;
	}

}
