package com.rennero.wordchaingame.dimen;

/**
 * The pixel bounds of one area of the board: its size and its top-left corner.
 */
public class MyActor {
	private int width;
	private int height;
	private int left;
	private int top;

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getLeft() {
		return left;
	}

	public void setLeft(int left) {
		this.left = left;
	}

	public int getTop() {
		return top;
	}

	public void setTop(int top) {
		this.top = top;
	}
}
