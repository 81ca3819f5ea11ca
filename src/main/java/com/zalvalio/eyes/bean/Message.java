/*
 * Chat line whose avatarResId, nickname, content and isMe are set only in the constructor; it has
 * getters and no setters, so a change means building a new Message.
 */
package com.zalvalio.eyes.bean;

public class Message {
	private int avatarResId;
	private String nickname;
	private String content;
	private boolean isMe;

	public Message(int avatarResId, String nickname, String content,
			boolean isMe) {
		super();
		this.avatarResId = avatarResId;
		this.nickname = nickname;
		this.content = content;
		this.isMe = isMe;
	}

	public int getAvatarResId() {
		return avatarResId;
	}

	public String getNickname() {
		return nickname;
	}

	public String getContent() {
		return content;
	}

	public boolean isMe() {
		return isMe;
	}

}
