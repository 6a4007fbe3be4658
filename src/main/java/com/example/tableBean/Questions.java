/*
 * Holds one question as DB_Helper.queryAll reads it, filled through the constructor in column
 * order. Nothing changes a field after construction, and the getters hand out the stored strings
 * and arrays as they are.
 */
package com.example.tableBean;

/**
 * One row of a single-choice table: the question, its four options, the answer, and the encoded
 * images of question and answer (null when there is none).
 */
public class Questions {

	private String question;
	private String optionA, optionB, optionC, optionD;
	private String answer;
	private byte[] blob;
	private byte[] imageAnswer;

	/**
	 * Arguments follow table columns 1 to 8 in order; swapping two strings still compiles but
	 * files text under the wrong option.
	 */
	public Questions(String question, String optionA, String optionB,
			String optionC, String optionD, String answer, byte[] blob,
			byte[] imageAnswer) {
		this.question = question;
		this.optionA = optionA;
		this.optionB = optionB;
		this.optionC = optionC;
		this.optionD = optionD;
		this.answer = answer;
		this.blob = blob;
		this.imageAnswer = imageAnswer;
	}

	public String getQuestion() {
		return question;
	}

	public String getOptionA() {
		return optionA;
	}

	public String getOptionB() {
		return optionB;
	}

	public String getOptionC() {
		return optionC;
	}

	public String getOptionD() {
		return optionD;
	}

	public String getAnswer() {
		return answer;
	}

	/**
	 * Returns the stored array itself, so a caller that writes into it changes this question's
	 * image.
	 */
	public byte[] getBlob() {
		return blob;
	}

	public byte[] getImageAnswer() {
		return imageAnswer;
	}
}
