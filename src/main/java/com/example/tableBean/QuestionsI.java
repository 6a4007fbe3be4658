/*
 * Holds one question row as DB_HelperI.queryAll builds it: id, question and answer text, optional
 * question and answer images as raw bytes, and two integer type codes. It only stores and returns
 * values, with no checks.
 */
package com.example.tableBean;

import java.util.Arrays;

public class QuestionsI {
	/**
	 * 题目 实体类
	 */
	
	private int _id;
	private String question;
	private String answer;
	/**
	 * Null means the question has no image. The activities test for null to decide whether to show
	 * or hide the image view.
	 */
	private byte[] imageQuestion;
	private byte[] imageAnswer;
	/**
	 * queryAll fills this from column 5 and mexam_type from column 6.
	 */
	private int q_type;
	private int mexam_type;
	/**
	 * Parameter order matches the column order 0 to 6 that queryAll reads from the cursor.
	 */
	public QuestionsI(int _id, String question, String answer,
			byte[] imageQuestion, byte[] imageAnswer,int q_type,int mexam_type) {
		super();
		this._id = _id;
		this.question = question;
		this.answer = answer;
		this.imageQuestion = imageQuestion;
		this.imageAnswer = imageAnswer;
		this.q_type = q_type;
		this.mexam_type = mexam_type;
	}
	public int get_id() {
		return _id;
	}
	public void set_id(int _id) {
		this._id = _id;
	}
	public String getQuestion() {
		return question;
	}
	public void setQuestion(String question) {
		this.question = question;
	}
	public String getAnswer() {
		return answer;
	}
	public void setAnswer(String answer) {
		this.answer = answer;
	}
	public byte[] getImageQuestion() {
		return imageQuestion;
	}
	/**
	 * Stores the array reference itself, so later writes to that array show through
	 * getImageQuestion.
	 */
	public void setImageQuestion(byte[] imageQuestion) {
		this.imageQuestion = imageQuestion;
	}
	public byte[] getImageAnswer() {
		return imageAnswer;
	}
	public void setImageAnswer(byte[] imageAnswer) {
		this.imageAnswer = imageAnswer;
	}
	
	public int getQ_type() {
		return q_type;
	}
	public void setQ_type(int q_type) {
		this.q_type = q_type;
	}
	
	public int getMexam_type() {
		return mexam_type;
	}
	public void setMexam_type(int mexam_type) {
		this.mexam_type = mexam_type;
	}
	@Override
	public String toString() {
		// Leaves out q_type and mexam_type. Arrays.toString lists every byte of each image, or
		// prints null when there is none.
		return "Questions [_id=" + _id + ", question=" + question + ", answer="
				+ answer + ", imageQuestion=" + Arrays.toString(imageQuestion)
				+ ", imageAnswer=" + Arrays.toString(imageAnswer) + "]";
	}
	

	
}
