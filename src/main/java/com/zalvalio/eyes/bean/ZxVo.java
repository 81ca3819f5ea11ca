/*
 * Serializable holder for three strings, tTitle, tMsg and tImg; it declares no serialVersionUID,
 * so Java computes a default one from the class shape.
 */
package com.zalvalio.eyes.bean;

import java.io.Serializable;

public class ZxVo implements Serializable{

	private String tTitle;
	private String tMsg;
	private String tImg;
	public String gettTitle() {
		return tTitle;
	}
	public void settTitle(String tTitle) {
		this.tTitle = tTitle;
	}
	public String gettMsg() {
		return tMsg;
	}
	public void settMsg(String tMsg) {
		this.tMsg = tMsg;
	}
	public String gettImg() {
		return tImg;
	}
	public void settImg(String tImg) {
		this.tImg = tImg;
	}
	
	
}
