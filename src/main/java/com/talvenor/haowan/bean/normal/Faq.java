/*
 * An immutable question-and-answer record: the constructor stores author, avatar, texts and counts
 * as given, and the getters return them unchanged.
 */
package com.talvenor.haowan.bean.normal;

/**
 * A question with its answer, the author's avatar and line, and its agree and comment counts.
 */
public class Faq {

	/**
	 * A resource id for the author's avatar.
	 */
	private int avatarResId;
	private String author;
	private String question;
	private String answer;
	/**
	 * Counts take any int, with no range check.
	 */
	private int agreeCount;
	private int commentCount;

	public Faq(int type, int avatarResId, String author, String question, String answer,
			int agreeCount, int commentCount) {
		this.avatarResId = avatarResId;
		this.author = author;
		this.question = question;
		this.answer = answer;
		this.agreeCount = agreeCount;
		this.commentCount = commentCount;
	}

	public int getAvatarResId() {
		return avatarResId;
	}

	public String getAuthor() {
		return author;
	}

	public String getQuestion() {
		return question;
	}

	public String getAnswer() {
		return answer;
	}

	public int getAgreeCount() {
		return agreeCount;
	}

	public int getCommentCount() {
		return commentCount;
	}
}
