/*
 * Item that can be passed both as a Java Serializable and through an Android Parcel; the Parcel
 * constructor must read tag, lr, xz and url in exactly the order writeToParcel writes them, or
 * every later field is misread.
 */
package com.zalvalio.eyes.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

//留言item
public class LyItem implements Serializable,Parcelable {
	private Integer tag;
	private Boolean lr;
	private Boolean xz;
	private String url;

	public LyItem() {
	}

	/**
	 * Reads what writeToParcel wrote: a presence byte and then an int for tag, one three-state
	 * byte each for lr and xz, then url.
	 */
	protected LyItem(Parcel in) {
		if (in.readByte() == 0) {
			tag = null;
		} else {
			tag = in.readInt();
		}
		byte tmpLr = in.readByte();
		// A 0 byte decodes to null, 1 to true and anything else to false; writeToParcel writes 2
		// for false, so lr=false is written as 2 and read back as false.
		lr = tmpLr == 0 ? null : tmpLr == 1;
		byte tmpXz = in.readByte();
		xz = tmpXz == 0 ? null : tmpXz == 1;
		url = in.readString();
	}

	/**
	 * Android looks up this static CREATOR field to rebuild LyItem objects and arrays from a
	 * Parcel.
	 */
	public static final Creator<LyItem> CREATOR = new Creator<LyItem>() {
		@Override
		public LyItem createFromParcel(Parcel in) {
			return new LyItem(in);
		}

		@Override
		public LyItem[] newArray(int size) {
			return new LyItem[size];
		}
	};

	public Integer getTag() {
		return tag;
	}

	public void setTag(Integer tag) {
		this.tag = tag;
	}

	public Boolean getLr() {
		return lr;
	}

	public void setLr(Boolean lr) {
		this.lr = lr;
	}

	public Boolean getXz() {
		return xz;
	}

	public void setXz(Boolean xz) {
		this.xz = xz;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The presence byte lets a null tag survive the round trip, because writeInt cannot carry
		// null.
		if (tag == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(tag);
		}
		dest.writeByte((byte) (lr == null ? 0 : lr ? 1 : 2));
		dest.writeByte((byte) (xz == null ? 0 : xz ? 1 : 2));
		dest.writeString(url);
	}
}
